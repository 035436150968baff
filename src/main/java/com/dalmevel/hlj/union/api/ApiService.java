package com.dalmevel.hlj.union.api;

import com.custom.baselib.model.BaseResponse;
import com.dalmevel.hlj.union.model.ServiceModel;

import d.g.c.m;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.List;

/**
 * Retrofit service with suspend-style signatures: each method takes a Continuation and returns
 * Object. Relative paths resolve against the Retrofit base URL; the absolute ones below bypass it.
 */
public interface ApiService {
    @POST("user/action/user/login")
    Object login(@Body RequestBody params, Continuation<? super BaseResponse<m>> continuation);

    @POST("user/register")
    Object register(@Body RequestBody params, Continuation<? super BaseResponse<Object>> continuation);

    @GET("user/getAppUser")
    Object getUserInfo(Continuation<? super BaseResponse<m>> continuation);

    @PUT("user/update")
    Object updateUser(@Body RequestBody params, Continuation<? super BaseResponse<Object>> continuation);

    @Multipart
    @PUT("user/upload/head")
    Object uploadHead(@Part MultipartBody.Part file, Continuation<? super BaseResponse<String>> continuation);

    @GET("getAndroidBlackFlag")
    Object getBlackFlag(Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * An absolute URL replaces the base URL for this call only. The policy and the file go as two
     * separate multipart parts.
     */
    @Multipart
    @POST("https://gateway.example/svc/admin/sys/oss/upload")
    Object uploadOssFile(@Part MultipartBody.Part policy, @Part MultipartBody.Part file, Continuation<? super BaseResponse<m>> continuation);

    @Streaming
    @GET
    Object downloadFile(@Url String fileUrl, Continuation<? super ResponseBody> continuation);

    /**
     * Sent as query "versionCode", not "versionId".
     */
    @GET("app/version")
    Object getAppVersion(@Query("versionCode") int versionId, @Query("deviceType") int deviceType, Continuation<? super BaseResponse<m>> continuation);

    @GET("app/home")
    Object getHome(Continuation<? super BaseResponse<m>> continuation);

    @GET("app/service")
    Object getServices(Continuation<? super BaseResponse<List<ServiceModel>>> continuation);

    @GET("app/my")
    Object getMyInfo(Continuation<? super BaseResponse<m>> continuation);

    /**
     * Any URL. Unlike downloadFile, the body is parsed as a BaseResponse.
     */
    @GET
    Object getByUrl(@Url String fileUrl, Continuation<? super BaseResponse<m>> continuation);

    @POST("user/action/user/getAuthCode")
    Object getAuthCode(@Body RequestBody params, Continuation<? super BaseResponse<Object>> continuation);

    @PUT("user/action/user/forget/password")
    Object resetPassword(@Body RequestBody params, Continuation<? super BaseResponse<Object>> continuation);

    @POST("https://gateway.example/svc/api/app/updateUserPhone")
    Object updateUserPhone(@Body RequestBody params, Continuation<? super BaseResponse<Object>> continuation);

    final class DefaultImpls {
        // uses deviceType 0 when bit 2 of the mask marks it as omitted
        public static Object getAppVersion$default(ApiService service, int versionId, int deviceType, Continuation continuation, int mask, Object handler) {
            // A non-null handler marks a super call with defaults, which always throws. Otherwise
            // mask 2 with deviceType 5 sends deviceType=0, and mask 0 sends 5.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkUpdate");
            }
            return service.getAppVersion(versionId, (mask & 2) != 0 ? 0 : deviceType, continuation);
        }
    }
}
