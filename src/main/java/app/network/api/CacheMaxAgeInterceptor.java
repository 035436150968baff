package app.network.api;

import f.b0.d.k;

import g.c0;
import g.u;

import app.ui.util.BuildFlags;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CacheMaxAgeInterceptor implements u {
    @Override
    public c0 a(u.a_2 chain) throws IOException {
        k.c(chain, "chain");
        c0 response = chain.a(chain.l());
        g.d_2 cacheControl;
        if (BuildFlags.instance.isCloseBeta()) {
            cacheControl = new g.d_2.a_2().a(0, TimeUnit.SECONDS).a();
        } else {
            cacheControl = new g.d_2.a_2().a(7, TimeUnit.DAYS).a();
        }

        c0.a_2 builder = response.p();
        builder.b("Cache-Control", cacheControl.toString());
        builder.b("Pragma");
        c0 newResponse = builder.a();
        k.b(newResponse, "response");
        return newResponse;
    }
}
