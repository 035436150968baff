/*
 * Supplies Retrofit with Gson-based converters for both directions. Responses go to
 * JsonResponseBodyConverter, which checks the code/msg envelope. Request bodies go to
 * JsonRequestBodyConverter with a Gson adapter for the parameter's type.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends Converter.Factory {
    private Gson gson;

    public JsonConverterFactory(Gson gson) {
        super();
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // A converter is returned for every type, so this factory handles every response body of
        // the services it is added to.
        return new JsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The adapter is looked up when the converter is created, so a type Gson cannot handle
        // fails here rather than when a request is sent.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson gsonInstance = this.gson;
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter");
        return new JsonRequestBodyConverter<>(gsonInstance, adapter);
    }
}
