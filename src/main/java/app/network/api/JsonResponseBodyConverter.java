/*
 * Turns a response body shaped as {code, msg, data} into the requested type, or throws
 * ApiException when code is neither 200 nor 0. The whole body is read as a string, logged as JSON
 * and parsed as an object before the check.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.lang.reflect.Type;

public final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private Gson gson;
    private Type type;

    public JsonResponseBodyConverter(Gson gson, Type type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            String src = value.string();
            Logger.json(src);
            JsonObject json = new JsonParser().parse(src).getAsJsonObject();
            // A null data field is removed, so Gson leaves the target's data field at its default
            // instead of setting it to null.
            if (json.has("data") && json.get("data").isJsonNull()) {
                json.remove("data");
            }
            int code = json.getAsJsonPrimitive("code").getAsInt();
            String msg = json.get("msg").getAsString();
            // The whole envelope is deserialized, not just data, so the target type must mirror
            // it. For example, {"code":401,"msg":"x"} throws ApiException(401, "x").
            if (200 == code || code == 0) {
                return this.gson.fromJson(json.toString(), type);
            } else {
                Intrinsics.checkNotNullExpressionValue(msg, "msg");
                throw new ApiException(code, msg);
            }
        } catch (Throwable throwable) {
            // Any failure is rethrown unchanged, including a missing code or msg or a body that is
            // not a JSON object.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as ApiException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
