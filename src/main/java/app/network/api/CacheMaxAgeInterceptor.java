/*
 * Rewrites the Cache-Control header of each network response, so the OkHttp cache stores it by the
 * build's rule rather than the server's.
 */
package app.network.api;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

import app.ui.util.BuildFlags;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CacheMaxAgeInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        CacheControl cacheControl;
        if (BuildFlags.instance.isCloseBeta()) {
            cacheControl = new CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build();
        } else {
            // Official builds allow 7 days, which is 604,800 seconds. Close beta uses max-age=0,
            // so stored entries are stale at once.
            cacheControl = new CacheControl.Builder().maxAge(7, TimeUnit.DAYS).build();
        }

        Response.Builder builder = response.newBuilder();
        builder.header("Cache-Control", cacheControl.toString());
        builder.removeHeader("Pragma");
        Response newResponse = builder.build();
        Intrinsics.checkNotNullExpressionValue(newResponse, "response");
        return newResponse;
    }
}
