/*
 * Adapts OkHttp's Callback into three hooks. onSuccess gets the body text for a 2xx response.
 * onFailure gets a code and a message: code 0 for a transport or read error, the HTTP status
 * otherwise. onFinish then runs once after that hook returns.
 */
package com.syravel.networklibrary.okhttp;

import com.syravel.toolboxlibrary.LogUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * <p>描述：请求结果回调统一处理的抽象类<br>
 */
public abstract class OKHttpCallback implements Callback {
    public abstract void onSuccess(String str);

    public abstract void onFinish();

    /**
     * The code is 0 when no HTTP status exists, and the message may be null, because an
     * exception's message can be null.
     */
    public abstract void onFailure(int code, String msg);

    @Override
    public void onFailure(Call call, IOException e) {
        onFailure(0,e.getMessage());
        onFinish();
        LogUtil.printInfo(OKHttpCallback.class.getName(),"onFailure    "+e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {

        String resultStr = null;
        // If reading throws, it is reported through onFailure with code 0, onFinish runs, and
        // nothing below runs.
        try {
            resultStr = response.body().string();
            LogUtil.printInfo(getClass().getName(), "onResponse   " + resultStr);
        } catch (Exception e) {
            onFailure(0, e.getMessage());
            onFinish();
            LogUtil.printInfo(OKHttpCallback.class.getName(), "onResponse read failed   " + e.getMessage());
            return;
        }

        // isSuccessful covers codes 200 to 299. For example, a 404 calls onFailure(404, message);
        // the body has already been read and logged, but it is not passed on.
        if (response.isSuccessful()) {
            onSuccess(resultStr);
        } else {
            onFailure(response.code(), response.message());
        }
        onFinish();
    }
}
