/*
 * Serializes a request object to UTF-8 JSON with a Gson type adapter and wraps the bytes as a
 * RequestBody.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private final MediaType mediaType;
    private final Charset charset;
    private TypeAdapter<T> adapter;
    private Gson gson;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.gson = gson;
        this.adapter = adapter;
        // Every body is labelled application/json with charset UTF-8, matching the charset of the
        // writer below.
        this.mediaType = MediaType.get("application/json; charset=UTF-8");
        this.charset = Charset.forName("UTF-8");
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The Okio buffer holds the whole serialized body in memory.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), charset);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, value);
        // Closing the writer flushes the bytes held in OutputStreamWriter into the buffer; reading
        // the buffer before this could miss some or all of them.
        jsonWriter.close();
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
