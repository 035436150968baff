/*
 * Sends GET requests on one shared OkHttp client, and results arrive asynchronously on OkHttp's
 * worker threads rather than the main thread.
 */
package com.syravel.networklibrary.okhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain OkHttp GET requests whose outcome goes to a MyRequestCallBack, tagged with requestTag.
 */
public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public static void getRequest(String serverUrl, String url, final MyRequestCallBack callBack, final String requestTag) {
        // The address is serverUrl followed directly by url, with no separator added between them.
        Request request = new Request.Builder().url(serverUrl + url).tag(requestTag).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onRequestFailure(requestTag, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply that is not 2xx has its body closed to release the connection, and is
                // reported as a failure that carries the status code.
                if (!response.isSuccessful()) {
                    response.body().close();
                    callBack.onRequestFailure(requestTag, new IOException("Unexpected HTTP status " + response.code()));
                    return;
                }
                // string() reads the whole body into memory and closes it.
                callBack.onRequestSuccess(requestTag, response.body().string());
            }
        });
    }
}
