/*
 * Declares the backend calls as a Retrofit service: each method binds one HTTP verb and relative
 * path to a Call that the caller executes or enqueues. Most calls send the session token in a
 * header named token. GET filters arrive as a Map that Retrofit expands into query parameters.
 * Paths have no leading slash, so Retrofit appends them to the base URL's path, and that base must
 * end in a slash.
 */
package com.syravel.networklibrary.retrofitUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

/**
 * Every method is declared Call<String>, so callers get the payload as a String and parse it
 * themselves. The path templates {partyOrgId}, {id} and {articleId} use the same name as the Path
 * annotation on their parameter; rename both together. The articleId path fixes nativeFlag=1 in
 * its query string on every call. scannerInfo gives GET no path and leaves the address to its url
 * argument.
 */
public interface AllRequestApi {
    //***************************************公用接口**********************************************
    @Headers("Content-type:application/json")
    @POST("app/login")
    Call<String> userLogin(@Body String body);

    /**
     * Sends only the token header. POST requires a body, so Retrofit sends an empty one here; the
     * same holds for updateAnniversary further down.
     */
    @Headers("Content-type:application/json")
    @POST("app/logout")
    Call<String> userLogout(@Header("token") String token);

    /**
     * Takes no token header, like userLogin. uuid goes out as ?uuid=value, and Retrofit leaves the
     * parameter out instead of failing when uuid is null.
     */
    @GET("api/captcha")
    @Headers("Content-type:application/json")
    Call<String> captcha(@Query("uuid") String uuid);

    /**
     * Retrofit skips a Header parameter whose value is null, so calling this without a token sends
     * the request with no token header rather than throwing.
     */
    @GET("tenantMenu/serviceDict")
    @Headers("Content-type:application/json")
    Call<String> serviceDict(@Header("token") String appToken);

    /**
     * The order of the GET and Headers annotations has no effect, since Retrofit reads all method
     * annotations whatever their position; captcha and userInfo use opposite orders.
     */
    @GET("app/getUserDict")
    @Headers("Content-type:application/json")
    Call<String> getUserDict(@Header("token") String appToken);

    /**
     * A GET carries no body, so the declared Content-type travels as an ordinary request header
     * instead of describing a payload.
     */
    @GET("app/userInfo")
    @Headers("Content-type:application/json")
    Call<String> userInfo(@Header("token") String appToken);

    /**
     * Carries both the token header and a String body. A null body makes Retrofit throw
     * IllegalArgumentException when the request is created, while a null token only drops the
     * header.
     */
    @Headers("Content-type:application/json")
    @POST("user/updateMstMemberInfo")
    Call<String> updateMstMemberInfo(@Header("token") String appToken, @Body String body);

    /**
     * Unlike its neighbours it has no Headers annotation, so the token header is the only header
     * this interface adds to the request.
     */
    @GET("oss/qiniu")
    Call<String> getQiniuUrl(@Header("token") String appToken);

    /**
     * Takes neither a token nor a content-type string, and the RequestBody argument is passed as is.
     */
    @POST("app/mobilePhone")
    Call<String> appMobilePhone(@Body RequestBody mobile);

    /**
     * Each map entry becomes one query parameter, using its value's string form, in the map's
     * iteration order: {page=1, size=10} gives ?page=1&size=10. A null key or a null value makes
     * Retrofit throw IllegalArgumentException.
     */
    @GET("manual")
    @Headers("Content-type:application/json")
    Call<String> manual(@Header("token") String appToken, @QueryMap Map<String, Object> params);

    //***************************************收藏**********************************************
    //收藏
    @Headers("Content-type:application/json")
    @POST("cms/collUp")
    Call<String> collUp(@Header("token") String appToken, @Body String body);

    ////转发
    @Headers("Content-type:application/json")
    @POST("cms/shareUp")
    Call<String> shareUp(@Header("token") String appToken, @Body String body);

    ////点赞
    @Headers("Content-type:application/json")
    @POST("cms/thumpsUp")
    Call<String> thumpsUp(@Header("token") String appToken, @Body String body);


    //发表评论
    @Headers("Content-type:application/json")
    @POST("cms/commentAndReply")
    Call<String> commentAndReply(@Header("token") String appToken, @Body String body);

    //获取评论
    @GET("cms/getCommentAndReplyList")
    @Headers("Content-type:application/json")
    Call<String> getCommentAndReplyList(@Header("token") String appToken, @QueryMap Map<String, Object> params);

    //我的收藏
    @GET("cms/myCollect")
    @Headers("Content-type:application/json")
    Call<String> myCollect(@Header("token") String appToken, @QueryMap Map<String, Object> params);

    // 获取全部党支部
    @GET("partyBuild/democraticReviewManage/partyBranch")
    @Headers("Content-type:application/json")
    Call<String> allPartyBranch(@Header("token") String appToken);

    // 获取支委会成员
    @GET("partyOrg/getBranchCommitteeList")
    @Headers("Content-type:application/json")
    Call<String> getBranchCommitteeList(@Header("token") String appToken);

    /**
     * The Java parameter is named token rather than appToken, but the header name comes from the
     * annotation, so both spellings send the same token header.
     */
    @GET("activity/pageUser")
    @Headers("Content-type:application/json")
    Call<String> pageUser(@Header("token") String token, @QueryMap Map<String, Object> params);

    //***************************************我的积分**********************************************
    //我的积分-总积分
    @GET("integral/integralSum")
    @Headers("Content-type:application/json")
    Call<String> integralSum(@Header("token") String token);

    //我的积分-积分明细
    @GET("integral/integralDetailed")
    @Headers("Content-type:application/json")
    Call<String> integralDetailed(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * Token-only GET with no query map, so every call builds the same URL, integral/integralTime
     * under the base path.
     */
    @GET("integral/integralTime")
    @Headers("Content-type:application/json")
    Call<String> integralTime(@Header("token") String token);

    /**
     * The method name integralPageRule differs from the path integral/pageRule. Retrofit uses only
     * the annotation, so renaming the method never changes the request.
     */
    @GET("integral/pageRule")
    @Headers("Content-type:application/json")
    Call<String> integralPageRule(@Header("token") String token, @QueryMap Map<String, Object> params);
    //***************************************纪念日**********************************************
    //纪念日
    @GET("anniversary/detail")
    @Headers("Content-type:application/json")
    Call<String> anniversaryDetail(@Header("token") String token, @QueryMap Map<String, Object> params);

    //纪念日列表
    @GET("anniversary/list")
    @Headers("Content-type:application/json")
    Call<String> anniversaryList(@Header("token") String token, @QueryMap Map<String, Object> params);

    //纪念日发布时间
    @GET("anniversary/publish")
    @Headers("Content-type:application/json")
    Call<String> anniversaryPublish(@Header("token") String token);

    /**
     * Creating the Call sends nothing; the POST goes out only when the caller executes or enqueues
     * it. Each Call can run once, and clone() gives a fresh copy for a retry.
     */
    @Headers("Content-type:application/json")
    @POST("anniversary/add")
    Call<String> anniversaryAdd(@Header("token") String token, @Body String body);
    //***************************************荣誉墙**********************************************
    //荣誉墙
    @GET("honorRoom/list")
    @Headers("Content-type:application/json")
    Call<String> honorRoomList(@Header("token") String token, @QueryMap Map<String, Object> params);

    //红色记忆
    @GET("honorRoom/detail")
    @Headers("Content-type:application/json")
    Call<String> honorRoomDetail(@Header("token") String token, @QueryMap Map<String, Object> params);

    //模糊搜索红色记忆
    @GET("honorRoom/listBySearch")
    @Headers("Content-type:application/json")
    Call<String> honorRoomSearch(@Header("token") String token, @QueryMap Map<String, Object> params);

    //***************************************基本配置**********************************************
    //检测新版本
    @GET("setting/check4Update")
    @Headers("Content-type:application/json")
    Call<String> check4Update(@Header("token") String token, @QueryMap Map<String, Object> params);

    //请求完整地址
    @GET
    @Headers("Content-type:application/json")
    Call<String> scannerInfo(@Header("token") String token, @Url String url);
    //***************************************通讯录**********************************************
    //获取通讯录顶层
    @GET("communication/getDict")
    @Headers("Content-type:application/json")
    Call<String> getDict(@Header("token") String token);

    //获取通讯录信息
    @GET("communication/getDictsCompany")
    @Headers("Content-type:application/json")
    Call<String> getDictsCompany(@Header("token") String token, @QueryMap Map<String, Object> params);

    //根据code获取下一层组织
    @GET("sys/dict/getDict")
    @Headers("Content-type:application/json")
    Call<String> dictGetDict(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * Token plus a String body, like anniversaryAdd and suggestionSave. The two uploads that
     * follow take a MultipartBody and declare no Headers, so their content type and boundary come
     * from that body.
     */
    @Headers("Content-type:application/json")
    @POST("app/updatePassword")
    Call<String> updatePassword(@Header("token") String token, @Body String body);

    //上传图片
    @POST("oss/upload")
    Call<String> upload(@Header("token") String token, @Body MultipartBody file);

    //上传多张图片
    @POST("oss/uploadBatch")
    Call<String> uploadBatch(@Header("token") String token, @Body  MultipartBody file);

    //修改个人信息
    @Headers("Content-type:application/json")
    @POST("app/updateUserInfo")
    Call<String> updateUserInfo(@Header("token") String appToken, @Body String body);
    //更新纪念日配置
    @Headers("Content-type:application/json")
    @POST("app/updateAnniversary")
    Call<String> updateAnniversary(@Header("token") String appToken);
    //获取党支部顶部名称
    @GET("app/partyMember/{partyOrgId}")
    @Headers("Content-type:application/json")
    Call<String> partyMemberId(@Header("token") String appToken,@Path("partyOrgId") String partyOrgId, @QueryMap Map<String, Object> params);
    //获取党员组织名称
    @GET("app/partyMember")
    @Headers("Content-type:application/json")
    Call<String> partyMember(@Header("token") String appToken, @QueryMap Map<String, Object> params);

    //获取党小组顶部名称
    @GET("app/partyBatchMember/{partyOrgId}")
    @Headers("Content-type:application/json")
    Call<String> partyOrgId(@Header("token") String appToken,@Path("partyOrgId") String partyOrgId, @QueryMap Map<String, Object> params);
    //获取党小组组织名称
    @GET("app/partyBatchMember")
    @Headers("Content-type:application/json")
    Call<String> partyBatchMember(@Header("token") String appToken, @QueryMap Map<String, Object> params);
    //***************************************建议反馈**********************************************
    //建议反馈
    @GET("suggestion/list")
    @Headers("Content-type:application/json")
    Call<String> suggestionList(@Header("token") String token, @QueryMap Map<String, Object> params);
    /**
     * Shares the suggestion prefix with suggestionId below, whose id fills {id}. Path values are
     * percent-encoded before substitution, and a null id makes Retrofit throw
     * IllegalArgumentException.
     */
    @Headers("Content-type:application/json")
    @POST("suggestion/save")
    Call<String> suggestionSave(@Header("token") String token, @Body String body);
    //主键查询
    @GET("suggestion/{id}")
    @Headers("Content-type:application/json")
    Call<String> suggestionId(@Header("token") String token,@Path("id") String id);
    //***************************************活动列表**********************************************
    //活动列表
    @GET("activity/volunteer")
    @Headers("Content-type:application/json")
    Call<String> volunteer(@Header("token") String token, @QueryMap Map<String, Object> params);
    //***************************************首页轮播**********************************************
    //首页轮播
    @GET("cms/IndexBanner")
    @Headers("Content-type:application/json")
    Call<String> indexBanner(@Header("token") String token);
    //获取首页文章数据
    @GET("cms/IndexArticle")
    @Headers("Content-type:application/json")
    Call<String> indexArticle(@Header("token") String token, @QueryMap Map<String, Object> params);

    //获取党委信息
    @GET("communication/companyArticle")
    @Headers("Content-type:application/json")
    Call<String> companyArticle(@Header("token") String token, @QueryMap Map<String, Object> params);
    //获取文章内容
    @GET("cms/article/{articleId}?nativeFlag=1")
    @Headers("Content-type:application/json")
    Call<String> articleId(@Header("token") String token,@Path("articleId") String articleId);
}
