/*
 * Turns a string key and MessageInfo parameters into a Retrofit Call<String> that has not yet been
 * sent. Each backCall overload compares the method key against the public key constants in a fixed
 * order. On the first match it builds the argument with an AllRequestBody helper and calls the
 * matching AllRequestApi method. Most branches use one shared AllRequestApi created when the class
 * loads; the member-info branch builds its own for a second host. The caller must enqueue or
 * execute the returned Call and must handle null for a key that matches no branch.
 */
package com.syravel.networklibrary.retrofitUtils;

import com.syravel.networklibrary.config.NetworkConfig;
import com.syravel.networklibrary.model.MessageInfo;

import retrofit2.Call;

import java.util.List;

/**
 * Holds only static members, so it keeps no per-instance state and callers use it without creating
 * an instance.
 */
public class AllRequestAppliction {
    /**
     * These values are dispatch keys, compared with String.equals in backCall, so matching is
     * exact and case-sensitive: "userinfo" returns null because it does not equal USERINFO. The
     * fields are public and not final, so assigning one at runtime changes which string selects
     * its request. Two fields with the same value would make the later branch unreachable.
     */
    public static String USERCODE                   = "captcha";                //获取验证码
    public static String USERLOGIN                  = "userLogin";              //用户登录接口
    public static String USERLOGOUT                 = "userLogout";             //注销登陆
    public static String SELECTVERSIONBYID          = "SELECTVERSIONBYID";      //版本更新
    /**
     * Keys that contain a slash, such as this one, are still compared only as whole strings; the
     * slash has no meaning inside backCall.
     */
    public static String UPDATEPASSWORD             = "app/updatePassword";       //修改密码
    public static String UPDATEUSERINFO             = "app/updateUserInfo";       //修改用户信息
    public static String getQiniuUrl                = "getQiniuUrl";            //token
    public static String UPLOADPIC                  = "UPLOADPIC";              //头像上传
    public static String USERINFO                   = "USERINFO";               //获取用户信息
    public static String GETDICT                    = "getDict";                //获取行业
    public static String GETDICTSCOMPANY            = "getDictsCompany";        //获取公司
    public static String activityPageUser           = "pageUser";               //获取文件上传历史列表
    /**
     * Only the List overload handles this key, and it sends the request to
     * NetworkConfig.getHljUrl() instead of the shared host; the varargs overload returns null for
     * it.
     */
    public static String UpdateMstMemberInfo        = "updateMstMemberInfo";    //更新成员信息（走另一个服务地址）
    public static String allPartyBranch             = "allPartyBranch";         //所有党支部列表,用于客户选择组织Id
    public static String partyOrgId                 = "partyOrgId";             //多级组织关联查看班子成员列表
    public static String partyMemberId              = "partyMemberId";          //多级组织关联下载多级组织班子名单到
    public static String suggestionList             = "suggestionList";         //意见&建议列表
    public static String suggestionId               = "suggestionId";           //意见&建议详情
    public static String suggestionSave             = "suggestion/save";          //意见&建议新增
    public static String dictGetDict                = "dictGetDict";            //查询数据字典
    public static String scannerInfo                = "conference/checkIn";       //扫描二维码
    public static String AppMobilePhone             = "appmobilePhone";         //说明书下载请求
    /**
     * Only the List overload handles this key; passing it to the varargs overload returns null.
     */
    public static String uploadBatch                = "uploadBatch";            //批次上传
    public static String partyMember                = "partyMember";            //查看所有支部列表
    public static String partyBatchMember           = "partyBatchMember";       //根据党员姓名从批次进行筛选
    public static String honorRoomList              = "honorRoomList";          //荣誉室 获取时间轴列表
    public static String honorRoomDetail            = "honorRoomDetail";        //荣誉室 获取时间轴细节
    public static String honorRoomSearch            = "honorRoomSearch";
    public static String volunteer                  = "volunteer";              //获取志愿者服务列表
    public static String serviceDict                = "serviceDict";            //获取志愿者服务类型
    public static String anniversaryList            = "anniversary/list";         //周年奋斗列表
    public static String anniversaryAdd             = "anniversary/add";          //周年奋斗新增
    public static String anniversaryPublish         = "anniversary/publish";      //周年奋斗发布
    // ***********积分相关开始**********
    public static String integralSum                = "integralSum";           //获取用户积分汇总
    public static String integralDetailed           = "integralDetailed";           //获取用户积分明细
    public static String integralPageRule           = "integralPageRule";           //获取积分规则
    public static String integralTime               = "integralTime";           //获取用户累计学习时间
    // *********** 积分相关 结束**********
    // *********** 查看所有相关 开始**********
    public static String INDEXARTICLE               = "indexArticle";           //查看单位动态列表
    public static String INDEXBANNER                = "indexBanner";            //获取首页I的banner
    public static String companyArticle             = "companyArticle";         //查看多条文章
    public static String ARTICLEID                  = "articleId";              //查看文章详情
    public static String updateAnniversary          = "updateAnniversary";      //周年奋斗下载请求
    public static String anniversaryDetail          = "anniversary/detail";         //周年奋斗详情
    // *********** 查看所有相关 结束**********
    // *********** 我的收藏相关 开始**********
    public static String MYCOLLECT                  = "myCollect";              //我的收藏
    // *********** 我的收藏相关 结束**********

    // *********** 说明书下载 开始**********
    public static String MANUAL                     = "manual";                 //说明书下载
    // *********** 说明书下载 结束**********

    // ***********点赞收藏相关详情 开始**********
    public static String collUp                     = "collUp";                 //收藏与取消收藏
    public static String thumpsUp                   = "thumpsUp";               //点赞与取消点赞
    public static String shareUp                    = "shareUp";                //分享
    public static String commentAndReply            = "commentAndReply";        //评论  回复
    public static String getCommentAndReplyList     = "getCommentAndReplyList"; //查看评论与回复
    // **********点赞收藏相关 结束********
    // ********小程序页面登录与首页相关 开始********
    public static String getUserDict                = "getUserDict";            //获取小程序用户数据
    // ********小程序页面登录与首页相关 结束********
    // **********分支委员会 开始********
    public static String getBranchCommitteeList     = "getBranchCommitteeList";
    /**
     * Built once, in the static initializer, from NetworkConfig.gethost(), and used by every
     * branch except the member-info update. Because the host is read only at class load, a later
     * host change in NetworkConfig does not reach this field. If building it throws, class
     * initialization fails and every later use of this class fails too.
     */
    private static AllRequestApi allRequestApi      = new RetrofitService(NetworkConfig.gethost()).creatAllRequestApi();

    /**
     * List-based overload that handles three keys: user-info update, batch upload and member-info
     * update. Any other key, or a null method, leaves call null, because each equals is called on
     * a constant and a null argument simply fails it.
     */
    public static Call<String> backCall(String token, String method, List<MessageInfo> messageInfo) {
        Call<String> call = null;
        // UPDATEUSERINFO is also handled by the varargs overload with the same API method and body
        // helper, so either overload gives an equivalent Call for this key.
        if (UPDATEUSERINFO.equals(method)){
            call = allRequestApi.updateUserInfo(token, AllRequestBody.jsonPostData(messageInfo));     //修改用户信息
        }else if (uploadBatch.equals(method)){
            // listMultiPartBody builds the multipart parts from the whole list, and only this
            // overload can reach uploadBatch.
            call = allRequestApi.uploadBatch(token , AllRequestBody.listMultiPartBody(messageInfo));        //批次上传
        }else if (UpdateMstMemberInfo.equals(method)){
            // Creates a new RetrofitService and AllRequestApi on every call because this request
            // targets NetworkConfig.getHljUrl(). The token parameter is not used: the token sent
            // is the value backValue finds under updateInfoToken in the list, cast to String, so a
            // non-String value there throws ClassCastException. The same list also becomes the
            // JSON body.
            call = new RetrofitService(NetworkConfig.getHljUrl()).creatAllRequestApi().updateMstMemberInfo((String) AllRequestBody.backValue("updateInfoToken",messageInfo),AllRequestBody.jsonPostData(messageInfo));
        }
        // Null whenever method is none of the three keys checked above.
        return call;
    }

    /**
     * Varargs overload. call starts as null, so an unmatched or null method
     * yields null. Branches are tested in order and the first
     * equal key wins, so keys must stay distinct.
     */
    public static Call<String> backCall(String token, String method, MessageInfo... messageInfo) {
        // Stays null unless a branch below matches the method.
        Call<String> call = null;
        // There are fifty branches, tested top to bottom, so a key near the end such as
        // AppMobilePhone is compared with every earlier constant first. Branches build their
        // arguments in different ways: a map from backMap, a JSON body from jsonPostData, one
        // String from backValue, or nothing beyond the token.
        if (SELECTVERSIONBYID.equals(method)) {
            call =  allRequestApi.check4Update(token, AllRequestBody.backMap(messageInfo));
        } else if (USERLOGIN.equals(method)) {
            // Login and captcha ignore the token parameter and send only the JSON built from
            // messageInfo, so a null token has no effect on these two branches.
            call =  allRequestApi.userLogin(AllRequestBody.jsonPostData(messageInfo));            //登录接口
        } else if (USERCODE.equals(method)) {
            call =  allRequestApi.captcha(AllRequestBody.jsonPostData(messageInfo));          //获取验证码
        } else if (USERLOGOUT.equals(method)) {
            // Token-only branches like this one ignore messageInfo completely, so any parameters
            // passed with the key are not sent.
            call =  allRequestApi.userLogout(token);                            //注销登陆
        } else if (UPDATEPASSWORD.equals(method)){
            call =  allRequestApi.updatePassword(token,AllRequestBody.jsonPostData(messageInfo));   //修改密码
        } else if (UPDATEUSERINFO.equals(method)){
            call =  allRequestApi.updateUserInfo(token,AllRequestBody.jsonPostData(messageInfo));   //修改用户信息
        } else if (GETDICT.equals(method)) {
            call =  allRequestApi.getDict(token);                               //获取行业
        } else if (GETDICTSCOMPANY.equals(method)) {
            call =  allRequestApi.getDictsCompany(token,AllRequestBody.backMap(messageInfo));   //获取公司
        } else if (INDEXARTICLE.equals(method)) {
            call =  allRequestApi.indexArticle(token,AllRequestBody.backMap(messageInfo));      //查看单位动态
        } else if (INDEXBANNER.equals(method)) {
            call =  allRequestApi.indexBanner(token);                           //获取首页I的banner
        } else if (MYCOLLECT.equals(method)) {
            call =  allRequestApi.myCollect(token,AllRequestBody.backMap(messageInfo));         //获取我的收藏
        } else if (MANUAL.equals(method)) {
            call =  allRequestApi.manual(token,AllRequestBody.backMap(messageInfo));            //说明书下载
        } else if (UPLOADPIC.equals(method)) {
            // This upload builds its multipart body from the varargs array with multiPartBody,
            // while uploadBatch uses listMultiPartBody in the List overload.
            call =  allRequestApi.upload(token,AllRequestBody.multiPartBody(messageInfo));      //头像上传
        } else if (ARTICLEID.equals(method)) {
            // Sends only the value backValue finds under companyId, cast to String; the rest of
            // messageInfo is dropped, and a non-String value throws ClassCastException.
            call =  allRequestApi.articleId(token, (String) AllRequestBody.backValue("companyId",messageInfo));
        } else if(collUp.equals(method)) {
            call =  allRequestApi.collUp(token,AllRequestBody.jsonPostData(messageInfo));                  //收藏与取消收藏
        } else if (thumpsUp.equals(method)) {
            call =  allRequestApi.thumpsUp(token,AllRequestBody.jsonPostData(messageInfo));                //点赞与取消点赞
        } else if (shareUp.equals(method)) {
            call =  allRequestApi.shareUp(token,AllRequestBody.jsonPostData(messageInfo));                 //分享
        }else if (commentAndReply.equals(method)) {
            call =  allRequestApi.commentAndReply(token,AllRequestBody.jsonPostData(messageInfo));         //评论  回复
        } else if (getCommentAndReplyList.equals(method)) {
            call =  allRequestApi.getCommentAndReplyList(token,AllRequestBody.backMap(messageInfo));       //查看评论与回复
        } else if (companyArticle.equals(method)) {
            call =  allRequestApi.companyArticle(token,AllRequestBody.backMap(messageInfo));               //查看多条文章
        } else if (getUserDict.equals(method)) {
            call =  allRequestApi.getUserDict(token);                                                       // 获取小程序用户信息
        } else if (USERINFO.equals(method)){
            call =  allRequestApi.userInfo(token);                                                       // 用户信息
        } else if (volunteer.equals(method)){
            call =  allRequestApi.volunteer(token, AllRequestBody.backMap(messageInfo));                    //获取志愿者服务列表
        } else if (serviceDict.equals(method)){
            call =  allRequestApi.serviceDict(token);                                                    // 获取志愿者服务类型
        } else if (getBranchCommitteeList.equals(method)){
            call =  allRequestApi.getBranchCommitteeList(token);
        } else if (partyBatchMember.equals(method)){
            call =  allRequestApi.partyBatchMember(token, AllRequestBody.backMap(messageInfo));
        } else if (partyMember.equals(method)){
            call =  allRequestApi.partyMember(token, AllRequestBody.backMap(messageInfo));
        } else if (activityPageUser.equals(method)){
            call =  allRequestApi.pageUser(token,AllRequestBody.backMap(messageInfo));
        } else if (honorRoomList.equals(method)){
            call =  allRequestApi.honorRoomList(token,AllRequestBody.backMap(messageInfo));
        } else if (honorRoomSearch.equals(method)){
            call =  allRequestApi.honorRoomSearch(token,AllRequestBody.backMap(messageInfo));
        } else if (honorRoomDetail.equals(method)){
            call =  allRequestApi.honorRoomDetail(token,AllRequestBody.backMap(messageInfo));
        } else if (anniversaryList.equals(method)){
            call =  allRequestApi.anniversaryList(token,AllRequestBody.backMap(messageInfo));
        } else if (anniversaryDetail.equals(method)){
            call =  allRequestApi.anniversaryDetail(token,AllRequestBody.backMap(messageInfo));
        } else if (anniversaryPublish.equals(method)){
            // Publishing takes only the token, so it needs no MessageInfo at all.
            call =  allRequestApi.anniversaryPublish(token);
        } else if (anniversaryAdd.equals(method)){
            call =  allRequestApi.anniversaryAdd(token, AllRequestBody.jsonPostData(messageInfo));
        }else if (getQiniuUrl.equals(method)) {
            call =  allRequestApi.getQiniuUrl(token);
        }else if (allPartyBranch.equals(method)){
            call =  allRequestApi.allPartyBranch(token);
        }else if (partyOrgId.equals(method)){
            // Two arguments come from the same array: the partyOrgId value as a String and the
            // full map from backMap. The partyMemberId branch below reads that same partyOrgId
            // entry.
            call =  allRequestApi.partyOrgId(token,(String)AllRequestBody.backValue("partyOrgId",messageInfo), AllRequestBody.backMap(messageInfo));
        }else if (partyMemberId.equals(method)){
            call =  allRequestApi.partyMemberId(token,(String)AllRequestBody.backValue("partyOrgId",messageInfo), AllRequestBody.backMap(messageInfo));
        } else if (suggestionList.equals(method)){
            call =  allRequestApi.suggestionList(token,AllRequestBody.backMap(messageInfo));
        }else if (suggestionId.equals(method)){
            // Sends only the value stored under id, while suggestionList above sends the whole map
            // from backMap.
            call =  allRequestApi.suggestionId(token,(String) AllRequestBody.backValue("id",messageInfo));
        }else if (suggestionSave.equals(method)){
            call =  allRequestApi.suggestionSave(token,AllRequestBody.jsonPostData(messageInfo));
        }else if (dictGetDict.equals(method)){
            call =  allRequestApi.dictGetDict(token,AllRequestBody.backMap(messageInfo));
        } else if (scannerInfo.equals(method)){
            // Sends only the value stored under url, cast to String; other entries in messageInfo
            // are not used.
            call =  allRequestApi.scannerInfo(token,(String) AllRequestBody.backValue("url",messageInfo));
        } else if (integralSum.equals(method)){
            call =  allRequestApi.integralSum(token);
        } else if (integralDetailed.equals(method)){
            call =  allRequestApi.integralDetailed(token,AllRequestBody.backMap(messageInfo));
        } else if (integralPageRule.equals(method)){
            call =  allRequestApi.integralPageRule(token,AllRequestBody.backMap(messageInfo));
        } else if (integralTime.equals(method)){
            call =  allRequestApi.integralTime(token);
        } else if (updateAnniversary.equals(method)){
            call =  allRequestApi.updateAnniversary(token);
        } else if (AppMobilePhone.equals(method)){
            // This is the only branch that uses assembleRequestBody, and, like login and captcha,
            // it sends no token.
            call =  allRequestApi.appMobilePhone(AllRequestBody.assembleRequestBody(messageInfo));
        }
        // Null means the key matched no branch; calling enqueue or execute on it would throw
        // NullPointerException, so callers check first.
        return call;
    }
}
