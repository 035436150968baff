package app.network.api;

import d.g.c.u;

import f.b0.d.k;

import g.b0;
import g.d0;

import j.s;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends j.f_2.a_2 {
    private d.g.c.e_2 gson;

    public JsonConverterFactory(d.g.c.e_2 gson) {
        super();
        k.c(gson, "gson");
        this.gson = gson;
    }

    @Override
    public j.f_2<d0, ?> a(Type type, Annotation[] annotations, s retrofit) {
        k.c(type, "type");
        k.c(annotations, "annotations");
        k.c(retrofit, "retrofit");
        return new JsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public j.f_2<?, b0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, s retrofit) {
        k.c(type, "type");
        k.c(parameterAnnotations, "parameterAnnotations");
        k.c(methodAnnotations, "methodAnnotations");
        k.c(retrofit, "retrofit");
        u adapter = this.gson.a(d.g.c.y.a_2.a(type));
        d.g.c.e_2 gsonInstance = this.gson;
        k.b(adapter, "adapter");
        return new JsonRequestBodyConverter<>(gsonInstance, adapter);
    }
}
