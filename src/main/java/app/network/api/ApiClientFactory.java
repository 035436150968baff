package app.network.api;

import app.base.BaseApp;
import app.ui.util.AppHeaders;

import f.b0.d.k;

import g.x;

import j.s;

import java.util.concurrent.TimeUnit;

public final class ApiClientFactory {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    private ApiClientFactory() {

    }

    private g.c_2 createCache() {
        return new g.c_2(BaseApp.Companion.getInstance().getExternalCacheDir(), 50 * 1024 * 1024);
    }

    private g.h0.a_2 createLoggingInterceptor() {
        g.h0.a_2 logging = new g.h0.a_2();
        logging.a(g.h0.a_2.a_3.HEADERS);
        return logging;
    }

    private x createOkHttpClient() {
        x.b_2 builder = new x.b_2();
        builder.a(INSTANCE.createCache());
        builder.a(INSTANCE.createLoggingInterceptor());
        builder.a(30L, TimeUnit.SECONDS);
        builder.c(30L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        builder.b(new CacheMaxAgeInterceptor());
        builder.a(new CacheControlInterceptor());
        builder.a(new SignInterceptor());
        builder.a(AppHeaders.getHostnameVerifier());
        builder.a(AppHeaders.getSslSocketFactory(), AppHeaders.getTrustManager(""));

        x client = builder.a();
        k.b(client, "Builder().apply {\n      …      )\n        }.build()");
        return client;
    }

    public final <T> T createService(Class<T> service) {
        k.c(service, "service");
        s.b_2 builder = new s.b_2();
        builder.a(BaseApp.Companion.getInstance().getBaseUrl());
        builder.a(createOkHttpClient());
        JsonConverterFactory converterFactory = new JsonConverterFactory(new d.g.c.e_2());
        builder.a(converterFactory);
        s retrofit = builder.a();
        return retrofit.a(service);
    }
}
