package com.syravel.networklibrary.retrofitUtils;

import com.syravel.networklibrary.config.NetStatusCode;
import com.syravel.toolboxlibrary.LogUtil;

import j.b_2;
import j.d_2;
import j.r;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:回调的公用  关于M的参数
 */
public abstract class RetrofitCallback<M> implements d_2<M> {
    /**
     * On this path onThrowable runs, then onFinish; onFailure(int, String) is never called.
     */
    @Override
    public void onFailure(b_2<M> call, Throwable t) {
        LogUtil.showLog("RetrofitCallback  onFailure","fail "+t.getMessage());
        onThrowable(t);
        onFinish();
    }

    @Override
    public void onResponse(b_2<M> call, r<M> response) {
        LogUtil.showLog("RetrofitCallback  onResponse","response:"+response);
        // If response.d() is true, the map carries the request URL under requestUrl and
        // response.a() under dataKey. Otherwise response.b() and response.c() go to onFailure.
        if (response.d()) {
            Map<String,Object> result = new HashMap<>();
            result.put(NetStatusCode.requestUrl,response.f().x().g().toString());
            result.put(NetStatusCode.dataKey,response.a());
            onSuccess(result);
        } else {
            onFailure(response.b(),response.c().toString());
        }
        // Runs after either branch, so onFinish follows exactly one outcome callback.
        onFinish();
    }

    public abstract void onSuccess(Map<String,Object> result);
    public abstract void onFailure(int code, String errorMsg);
    public abstract void onFinish();
    public abstract void onThrowable(Throwable t);

}
