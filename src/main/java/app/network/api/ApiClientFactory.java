/*
 * Builds Retrofit services against the app's base URL. Each service is backed by an OkHttpClient
 * set up here with a disk cache, header logging, 30-second timeouts, request and response cache
 * rules, request signing and TLS settings from AppHeaders. create goes through createService,
 * which builds a new client and Retrofit on every call. Response bodies pass through
 * JsonConverterFactory, which turns a non-success code into ApiException.
 */
package app.network.api;

import app.base.BaseApp;
import app.ui.util.AppHeaders;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

public final class ApiClientFactory {
    /**
     * The only instance; the static service methods reach the private builders through it.
     */
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    private ApiClientFactory() {

    }

    private Cache createCache() {
        // 50 * 1024 * 1024 is 52,428,800 bytes under the external cache directory, and every
        // client built gets its own Cache on that same directory.
        return new Cache(BaseApp.Companion.getInstance().getExternalCacheDir(), 50 * 1024 * 1024);
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        return logging;
    }

    private OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(INSTANCE.createCache());
        // Application interceptors run in the order added, so this logger sees the request before
        // the cache-control, signing and host-rewrite interceptors change it. At HEADERS level,
        // bodies are not logged.
        builder.addInterceptor(INSTANCE.createLoggingInterceptor());
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        // As a network interceptor, this runs after the cache lookup, so its rewritten
        // Cache-Control decides how responses are stored.
        builder.addNetworkInterceptor(new CacheMaxAgeInterceptor());
        builder.addInterceptor(new CacheControlInterceptor());
        builder.addInterceptor(new SignInterceptor());
        builder.hostnameVerifier(AppHeaders.getHostnameVerifier());
        builder.sslSocketFactory(AppHeaders.getSslSocketFactory(), AppHeaders.getTrustManager(""));
        // With the system property "server.url" set, the absolute URLs (the gateway, downloads)
        // go to that server as well.
        String serverUrl = System.getProperty("server.url");
        if (serverUrl != null) {
            // HttpUrl.get throws on a malformed value. The rewrite keeps path and query and swaps
            // scheme, host and port; because it is added last, it runs after signing.
            HttpUrl server = HttpUrl.get(serverUrl);
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
                    .build()));
        }

        OkHttpClient client = builder.build();
        Intrinsics.checkNotNullExpressionValue(client, "Builder().apply {\n      …      )\n        }.build()");
        return client;
    }

    public static <T> T createService(Class<T> service) {
        Intrinsics.checkNotNullParameter(service, "service");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BaseApp.Companion.getInstance().getBaseUrl());
        builder.client(INSTANCE.createOkHttpClient());
        JsonConverterFactory converterFactory = new JsonConverterFactory(new Gson());
        builder.addConverterFactory(converterFactory);
        Retrofit retrofit = builder.build();
        return retrofit.create(service);
    }

    public static <T> T create(Class<T> service) {
        return createService(service);
    }
}
