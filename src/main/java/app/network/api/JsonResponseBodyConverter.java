package app.network.api;

import d.g.c.m;
import d.g.c.o;

import f.b0.d.k;

import g.d0;

import java.lang.reflect.Type;

public final class JsonResponseBodyConverter<T> implements j.f_2<d0, T> {
    private d.g.c.e_2 gson;
    private Type type;

    public JsonResponseBodyConverter(d.g.c.e_2 gson, Type type) {
        k.c(gson, "gson");
        k.c(type, "type");
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T a(d0 value) {
        try {
            k.c(value, "value");
            String src = value.l();
            d.l.a.f_2.a(src);
            m json = new o().a(src).d();
            if (json.a("data").h()) {
                json.e("data");
            }
            int code = json.d("code").a();
            String msg = json.a("msg").f();
            if (200 == code || code == 0) {
                return this.gson.a(json.toString(), type);
            } else {
                k.b(msg, "msg");
                throw new ApiException(code, msg);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as ApiException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
