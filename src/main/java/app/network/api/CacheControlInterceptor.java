package app.network.api;

import f.b0.d.k;

import g.a0;
import g.c0;
import g.u;

import app.ui.util.BuildFlags;

import java.io.IOException;

public final class CacheControlInterceptor implements u {
    @Override
    public c0 a(u.a_2 chain) throws IOException {
        k.c(chain, "chain");
        a0 request = chain.l();

        boolean closeBeta = BuildFlags.instance.isCloseBeta();

        a0.a_2 builder = request.f();
        g.d_2 cacheControl = closeBeta ? g.d_2.n : g.d_2.o;
        builder.a(cacheControl);
        c0 response = chain.a(builder.a());
        k.b(response, "chain.proceed(request)");
        return response;
    }
}
