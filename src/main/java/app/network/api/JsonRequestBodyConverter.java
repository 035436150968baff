package app.network.api;

import d.g.c.u;

import f.b0.d.k;

import g.b0;
import g.v;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class JsonRequestBodyConverter<T> implements j.f_2<T, b0> {
    private final v mediaType;
    private final Charset charset;
    private u<T> adapter;
    private d.g.c.e_2 gson;

    public JsonRequestBodyConverter(d.g.c.e_2 gson, u<T> adapter) {
        k.c(gson, "gson");
        k.c(adapter, "adapter");
        this.gson = gson;
        this.adapter = adapter;
        this.mediaType = v.b("application/json; charset=UTF-8");
        this.charset = Charset.forName("UTF-8");
    }

    @Override
    public b0 a(T value) throws IOException {
        h.f_2 buffer = new h.f_2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.k(), charset);
        d.g.c.z.c_2 jsonWriter = this.gson.a(outputStreamWriter);
        this.adapter.a(jsonWriter, value);
        jsonWriter.close();
        return b0.a(mediaType, buffer.o());
    }
}
