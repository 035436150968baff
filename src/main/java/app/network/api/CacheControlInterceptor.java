/*
 * Sets Cache-Control on every outgoing request before it reaches the cache, choosing the rule by
 * the close-beta build flag.
 */
package app.network.api;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.ui.util.BuildFlags;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();

        boolean closeBeta = BuildFlags.instance.isCloseBeta();

        Request.Builder builder = request.newBuilder();
        // Close beta sends max-age=0, so a cached response is not used without a round trip to the
        // server. Otherwise FORCE_NETWORK skips the cache lookup and fetches from the network.
        CacheControl cacheControl = closeBeta ? new CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build() : CacheControl.FORCE_NETWORK;
        builder.cacheControl(cacheControl);
        Response response = chain.proceed(builder.build());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
