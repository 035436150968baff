/*
 * Declares the app's server calls for Retrofit as suspend functions, so each one is awaited from a
 * coroutine. Most calls return the server's BaseResponse envelope. The caller builds each request
 * body or multipart part, so the content type comes from the caller.
 */
package com.dalmevel.hlj.union.api

import com.custom.baselib.model.BaseResponse
import com.dalmevel.hlj.union.model.ServiceModel

import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service with suspend functions. Relative paths resolve against the Retrofit base URL;
 * the absolute ones below bypass it.
 */
interface ApiService {
    /**
     * The data comes back as a raw JsonObject, so callers read its fields by name.
     */
    @POST("user/action/user/login")
    suspend fun login(@Body params: RequestBody): BaseResponse<JsonObject>

    @POST("user/register")
    suspend fun register(@Body params: RequestBody): BaseResponse<Any>

    @GET("user/getAppUser")
    suspend fun getUserInfo(): BaseResponse<JsonObject>

    @PUT("user/update")
    suspend fun updateUser(@Body params: RequestBody): BaseResponse<Any>

    @Multipart
    @PUT("user/upload/head")
    suspend fun uploadHead(@Part file: MultipartBody.Part): BaseResponse<String>

    @GET("getAndroidBlackFlag")
    suspend fun getBlackFlag(): BaseResponse<Int>

    /**
     * The absolute URL ignores the base URL, and the policy part is sent before the file part, in
     * parameter order.
     */
    @Multipart
    @POST("https://gateway.example/svc/admin/sys/oss/upload")
    suspend fun uploadOssFile(@Part policy: MultipartBody.Part, @Part file: MultipartBody.Part): BaseResponse<JsonObject>

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody

    /**
     * deviceType defaults to 0, so a call with versionCode 12 requests
     * app/version?versionCode=12&deviceType=0.
     */
    @GET("app/version")
    suspend fun getAppVersion(@Query("versionCode") versionId: Int, @Query("deviceType") deviceType: Int = 0): BaseResponse<JsonObject>

    @GET("app/home")
    suspend fun getHome(): BaseResponse<JsonObject>

    @GET("app/service")
    suspend fun getServices(): BaseResponse<List<ServiceModel>>

    @GET("app/my")
    suspend fun getMyInfo(): BaseResponse<JsonObject>

    /**
     * The caller gives the whole URL, and the reply is still parsed as the envelope.
     */
    @GET
    suspend fun getByUrl(@Url fileUrl: String): BaseResponse<JsonObject>

    @POST("user/action/user/getAuthCode")
    suspend fun getAuthCode(@Body params: RequestBody): BaseResponse<Any>

    @PUT("user/action/user/forget/password")
    suspend fun resetPassword(@Body params: RequestBody): BaseResponse<Any>

    @POST("https://gateway.example/svc/api/app/updateUserPhone")
    suspend fun updateUserPhone(@Body params: RequestBody): BaseResponse<Any>
}
