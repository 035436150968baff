/*
 * Adapts Retrofit's Callback to four abstract hooks: a transport failure goes to onThrowable, an
 * unsuccessful HTTP status goes to onFailure with its code and error text, and a successful
 * response goes to onSuccess as a map. Each path then ends with onFinish, called after the outcome
 * hook.
 */
package com.syravel.networklibrary.retrofitUtils;

import com.syravel.networklibrary.config.NetStatusCode;
import com.syravel.toolboxlibrary.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:回调的公用  关于M的参数
 */
public abstract class RetrofitCallback<M> implements Callback<M> {
    @Override
    public void onFailure(Call<M> call, Throwable t) {
        LogUtil.showLog("RetrofitCallback  onFailure","fail "+t.getMessage());
        onThrowable(t);
        onFinish();
    }

    @Override
    public void onResponse(Call<M> call, Response<M> response) {
        LogUtil.showLog("RetrofitCallback  onResponse","response:"+response);
        // If response.isSuccessful() is true, the map carries the request URL under requestUrl and
        // response.body() under dataKey. Otherwise the status code and the error body's text go to onFailure.
        if (response.isSuccessful()) {
            Map<String,Object> result = new HashMap<>();
            result.put(NetStatusCode.requestUrl,response.raw().request().url().toString());
            result.put(NetStatusCode.dataKey,response.body());
            onSuccess(result);
        } else {
            String errorText = "";
            try {
                // If errorBody() is null or reading it throws, the exception is swallowed and
                // errorText stays empty, so onFailure still receives the status code.
                errorText = response.errorBody().string();
            } catch (Exception e) {
            }
            onFailure(response.code(),errorText);
        }
        onFinish();
    }

    public abstract void onSuccess(Map<String,Object> result);
    public abstract void onFailure(int code, String errorMsg);
    public abstract void onFinish();
    public abstract void onThrowable(Throwable t);

}
