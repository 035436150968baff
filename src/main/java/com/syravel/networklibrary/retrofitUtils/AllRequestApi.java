package com.syravel.networklibrary.retrofitUtils;

import g.b0;
import g.w;

import j.b_2;
import j.y.a_2;
import j.y.e_2;
import j.y.h_2;
import j.y.i_2;
import j.y.m;
import j.y.q;
import j.y.r;
import j.y.s;
import j.y.v;

import java.util.Map;

/**
 * Every method is declared b_2<String>, so callers get the payload as a String and parse it
 * themselves. The path templates {partyOrgId}, {id} and {articleId} use the same name as the q
 * annotation on their parameter; rename both together. The articleId path fixes nativeFlag=1 in
 * its query string on every call. scannerInfo gives e_2 no path and leaves the address to its url
 * argument.
 */
public interface AllRequestApi {
    //***************************************公用接口**********************************************
    @i_2("Content-type:application/json")
    @m("app/login")
    b_2<String> userLogin(@a_2 String body);

    /**
     * Only the token is passed here, under the name "token", like every method that takes one.
     */
    @i_2("Content-type:application/json")
    @m("app/logout")
    b_2<String> userLogout(@h_2("token") String token);

    /**
     * Unlike most methods, this one takes no token. uuid is bound by the name "uuid".
     */
    @e_2("api/captcha")
    @i_2("Content-type:application/json")
    b_2<String> captcha(@r("uuid") String uuid);

    @e_2("tenantMenu/serviceDict")
    @i_2("Content-type:application/json")
    b_2<String> serviceDict(@h_2("token") String appToken);

    @e_2("app/getUserDict")
    @i_2("Content-type:application/json")
    b_2<String> getUserDict(@h_2("token") String appToken);

    @e_2("app/userInfo")
    @i_2("Content-type:application/json")
    b_2<String> userInfo(@h_2("token") String appToken);

    /**
     * The annotation string declares application/json, so body must already be serialized JSON
     * text. The same holds for every String body below with this annotation.
     */
    @i_2("Content-type:application/json")
    @m("user/updateMstMemberInfo")
    b_2<String> updateMstMemberInfo(@h_2("token") String appToken, @a_2 String body);

    @e_2("oss/qiniu")
    b_2<String> getQiniuUrl(@h_2("token") String appToken);

    /**
     * Takes neither a token nor a content-type string, and the b0 argument is passed as is.
     */
    @m("app/mobilePhone")
    b_2<String> appMobilePhone(@a_2 b0 mobile);

    @e_2("manual")
    @i_2("Content-type:application/json")
    b_2<String> manual(@h_2("token") String appToken, @s Map<String, Object> params);

    //***************************************收藏**********************************************
    //收藏
    @i_2("Content-type:application/json")
    @m("cms/collUp")
    b_2<String> collUp(@h_2("token") String appToken, @a_2 String body);

    ////转发
    @i_2("Content-type:application/json")
    @m("cms/shareUp")
    b_2<String> shareUp(@h_2("token") String appToken, @a_2 String body);

    ////点赞
    @i_2("Content-type:application/json")
    @m("cms/thumpsUp")
    b_2<String> thumpsUp(@h_2("token") String appToken, @a_2 String body);


    //发表评论
    @i_2("Content-type:application/json")
    @m("cms/commentAndReply")
    b_2<String> commentAndReply(@h_2("token") String appToken, @a_2 String body);

    //获取评论
    @e_2("cms/getCommentAndReplyList")
    @i_2("Content-type:application/json")
    b_2<String> getCommentAndReplyList(@h_2("token") String appToken, @s Map<String, Object> params);

    //我的收藏
    @e_2("cms/myCollect")
    @i_2("Content-type:application/json")
    b_2<String> myCollect(@h_2("token") String appToken, @s Map<String, Object> params);

    // 获取全部党支部
    @e_2("partyBuild/democraticReviewManage/partyBranch")
    @i_2("Content-type:application/json")
    b_2<String> allPartyBranch(@h_2("token") String appToken);

    // 获取支委会成员
    @e_2("partyOrg/getBranchCommitteeList")
    @i_2("Content-type:application/json")
    b_2<String> getBranchCommitteeList(@h_2("token") String appToken);

    @e_2("activity/pageUser")
    @i_2("Content-type:application/json")
    b_2<String> pageUser(@h_2("token") String token, @s Map<String, Object> params);

    //***************************************我的积分**********************************************
    //我的积分-总积分
    @e_2("integral/integralSum")
    @i_2("Content-type:application/json")
    b_2<String> integralSum(@h_2("token") String token);

    //我的积分-积分明细
    @e_2("integral/integralDetailed")
    @i_2("Content-type:application/json")
    b_2<String> integralDetailed(@h_2("token") String token, @s Map<String, Object> params);

    @e_2("integral/integralTime")
    @i_2("Content-type:application/json")
    b_2<String> integralTime(@h_2("token") String token);

    @e_2("integral/pageRule")
    @i_2("Content-type:application/json")
    b_2<String> integralPageRule(@h_2("token") String token, @s Map<String, Object> params);
    //***************************************纪念日**********************************************
    //纪念日
    @e_2("anniversary/detail")
    @i_2("Content-type:application/json")
    b_2<String> anniversaryDetail(@h_2("token") String token, @s Map<String, Object> params);

    //纪念日列表
    @e_2("anniversary/list")
    @i_2("Content-type:application/json")
    b_2<String> anniversaryList(@h_2("token") String token, @s Map<String, Object> params);

    //纪念日发布时间
    @e_2("anniversary/publish")
    @i_2("Content-type:application/json")
    b_2<String> anniversaryPublish(@h_2("token") String token);

    @i_2("Content-type:application/json")
    @m("anniversary/add")
    b_2<String> anniversaryAdd(@h_2("token") String token, @a_2 String body);
    //***************************************荣誉墙**********************************************
    //荣誉墙
    @e_2("honorRoom/list")
    @i_2("Content-type:application/json")
    b_2<String> honorRoomList(@h_2("token") String token, @s Map<String, Object> params);

    //红色记忆
    @e_2("honorRoom/detail")
    @i_2("Content-type:application/json")
    b_2<String> honorRoomDetail(@h_2("token") String token, @s Map<String, Object> params);

    //模糊搜索红色记忆
    @e_2("honorRoom/listBySearch")
    @i_2("Content-type:application/json")
    b_2<String> honorRoomSearch(@h_2("token") String token, @s Map<String, Object> params);

    //***************************************基本配置**********************************************
    //检测新版本
    @e_2("setting/check4Update")
    @i_2("Content-type:application/json")
    b_2<String> check4Update(@h_2("token") String token, @s Map<String, Object> params);

    //请求完整地址
    @e_2
    @i_2("Content-type:application/json")
    b_2<String> scannerInfo(@h_2("token") String token, @v String url);
    //***************************************通讯录**********************************************
    //获取通讯录顶层
    @e_2("communication/getDict")
    @i_2("Content-type:application/json")
    b_2<String> getDict(@h_2("token") String token);

    //获取通讯录信息
    @e_2("communication/getDictsCompany")
    @i_2("Content-type:application/json")
    b_2<String> getDictsCompany(@h_2("token") String token, @s Map<String, Object> params);

    //根据code获取下一层组织
    @e_2("sys/dict/getDict")
    @i_2("Content-type:application/json")
    b_2<String> dictGetDict(@h_2("token") String token, @s Map<String, Object> params);

    @i_2("Content-type:application/json")
    @m("app/updatePassword")
    b_2<String> updatePassword(@h_2("token") String token, @a_2 String body);

    //上传图片
    @m("oss/upload")
    b_2<String> upload(@h_2("token") String token, @a_2 w file);

    //上传多张图片
    @m("oss/uploadBatch")
    b_2<String> uploadBatch(@h_2("token") String token, @a_2  w file);

    //修改个人信息
    @i_2("Content-type:application/json")
    @m("app/updateUserInfo")
    b_2<String> updateUserInfo(@h_2("token") String appToken, @a_2 String body);
    //更新纪念日配置
    @i_2("Content-type:application/json")
    @m("app/updateAnniversary")
    b_2<String> updateAnniversary(@h_2("token") String appToken);
    //获取党支部顶部名称
    @e_2("app/partyMember/{partyOrgId}")
    @i_2("Content-type:application/json")
    b_2<String> partyMemberId(@h_2("token") String appToken,@q("partyOrgId") String partyOrgId);
    //获取党员组织名称
    @e_2("app/partyMember")
    @i_2("Content-type:application/json")
    b_2<String> partyMember(@h_2("token") String appToken);

    //获取党小组顶部名称
    @e_2("app/partyBatchMember/{partyOrgId}")
    @i_2("Content-type:application/json")
    b_2<String> partyOrgId(@h_2("token") String appToken,@q("partyOrgId") String partyOrgId);
    //获取党小组组织名称
    @e_2("app/partyBatchMember")
    @i_2("Content-type:application/json")
    b_2<String> partyBatchMember(@h_2("token") String appToken);
    //***************************************建议反馈**********************************************
    //建议反馈
    @e_2("suggestion/list")
    @i_2("Content-type:application/json")
    b_2<String> suggestionList(@h_2("token") String token, @s Map<String, Object> params);
    @i_2("Content-type:application/json")
    @m("suggestion/save")
    b_2<String> suggestionSave(@h_2("token") String token, @a_2 String body);
    //主键查询
    @e_2("suggestion/{id}")
    @i_2("Content-type:application/json")
    b_2<String> suggestionId(@h_2("token") String token,@q("id") String id);
    //***************************************活动列表**********************************************
    //活动列表
    @e_2("activity/volunteer")
    @i_2("Content-type:application/json")
    b_2<String> volunteer(@h_2("token") String token, @s Map<String, Object> params);
    //***************************************首页轮播**********************************************
    //首页轮播
    @e_2("cms/IndexBanner")
    @i_2("Content-type:application/json")
    b_2<String> indexBanner(@h_2("token") String token);
    //获取首页文章数据
    @e_2("cms/IndexArticle")
    @i_2("Content-type:application/json")
    b_2<String> indexArticle(@h_2("token") String token, @s Map<String, Object> params);

    //获取党委信息
    @e_2("communication/companyArticle")
    @i_2("Content-type:application/json")
    b_2<String> companyArticle(@h_2("token") String token, @s Map<String, Object> params);
    //获取文章内容
    @e_2("cms/article/{articleId}?nativeFlag=1")
    @i_2("Content-type:application/json")
    b_2<String> articleId(@h_2("token") String token,@q("articleId") String articleId);
}
