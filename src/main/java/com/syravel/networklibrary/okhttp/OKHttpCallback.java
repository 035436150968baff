package com.syravel.networklibrary.okhttp;

import com.syravel.toolboxlibrary.LogUtil;

import g.c0;
import g.e_2;
import g.f_2;

import java.io.IOException;

/**
 * <p>描述：请求结果回调统一处理的抽象类<br>
 */
public abstract class OKHttpCallback implements f_2 {
    public abstract void onSuccess(String str);

    public abstract void onFinish();

    public abstract void onFailure(int code, String msg);

    @Override
    public void onFailure(e_2 call, IOException e) {
        // This path has no status code, so 0 is passed as the code. onFinish follows so it runs
        // here too.
        onFailure(0,e.getMessage());
        onFinish();
        LogUtil.printInfo(OKHttpCallback.class.getName(),"onFailure    "+e.getMessage());
    }

    @Override
    public void onResponse(e_2 call, c0 response) {

        String resultStr = null;
        // If reading throws, resultStr stays null and the success or failure call below still
        // runs, so onSuccess may get null.
        try {
            resultStr = response.a().l();
            LogUtil.printInfo(getClass().getName(), "onResponse   " + resultStr);
        } catch (Exception e) {
        }

        if (response.m()) {
            onSuccess(resultStr);
        } else {
            onFailure(response.c(), response.n());
        }
        // Runs last in every outcome of onResponse, after either onSuccess or onFailure.
        onFinish();
    }
}
