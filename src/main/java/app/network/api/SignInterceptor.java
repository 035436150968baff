/*
 * Signs every outgoing request. intercept adds did and timestamp headers and rebuilds POST and PUT
 * bodies (form, JSON or multipart) as fresh bodies. It then calls computeSign on the rebuilt
 * request and adds sign, token and auid headers. computeSign gathers parameters from the query
 * string for GET, or from form fields, non-file multipart fields or top-level JSON keys for POST
 * and PUT. It adds timestamp and did, sorts the names and hashes the values joined by "-". The
 * timestamp passed to computeSign is the same string sent in the header, so the two always match.
 */
package app.network.api;

import app.base.BaseApp;
import app.ui.util.CryptoUtils;
import app.ui.util.UiHelper;

import com.custom.baselib.model.BaseUserInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInterceptor implements Interceptor {
    // Joins the values of the sorted parameter names (plus timestamp and device id) with "-" and hashes the result.
    private final String computeSign(Request request, String timestamp) throws IOException {
        // keyList holds the names to be sorted and may contain repeats. map holds one value per
        // name, so for a repeated name the last value seen wins. Methods other than GET, PUT and
        // POST add nothing here and are signed from timestamp and did alone.
        StringBuilder builder = new StringBuilder();
        String method = request.method();
        List<String> keyList = new ArrayList<>();
        Map<String, String> map = new HashMap<String, String>();
        if (method != null) {
            // The switch compares hash codes first, and each case then confirms with equals, so
            // only the exact upper-case method strings match.
            switch (method.hashCode()) {
                case 70454:
                    if (method.equals("GET")) {
                        // Names come from the URL's set of distinct raw names, lowercased. Two
                        // names that differ only in case lowercase to the same key, so that key
                        // appears twice in keyList and its value is appended twice.
                        Set<String>  marks = request.url().queryParameterNames();
                        Intrinsics.checkNotNullExpressionValue(marks, "request.url().queryParameterNames()");
                        for (String name : marks) {
                            Intrinsics.checkNotNullExpressionValue(name, "");
                            Locale locale = Locale.CHINA;
                            Intrinsics.checkNotNullExpressionValue(locale, "CHINA");
                            String lowerCase = name.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                            keyList.add(lowerCase);
                        }

                        // Values are read by position. For ?a=1&a=2 the set gives a once and the
                        // map keeps 2, so only 2 is signed.
                        int count_GET = request.url().querySize();
                        for (int i_GET = 0; i_GET < count_GET; ++i_GET) {
                            String name = request.url().queryParameterName(i_GET);
                            Intrinsics.checkNotNullExpressionValue(name, "request.url().queryParameterName(i)");
                            Locale locale = Locale.CHINA;
                            Intrinsics.checkNotNullExpressionValue(locale, "CHINA");
                            String lowerCase = name.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                            String value = request.url().queryParameterValue(i_GET);
                            Intrinsics.checkNotNullExpressionValue(value, "request.url().queryParameterValue(i)");
                            map.put(lowerCase, value);
                        }
                        break;
                    }
                    break;
                case 79599:
                    if (method.equals("PUT")) {
                        RequestBody part = request.body();
                        // Form fields use the percent-encoded name but the decoded value, and
                        // names are lowercased before use as keys.
                        if (part instanceof FormBody) {
                            FormBody formBody = (FormBody) part;
                            int count = formBody.size();
                            for (int index = 0; index < count; ++index) {
                                String name = formBody.encodedName(index);
                                Intrinsics.checkNotNullExpressionValue(name, "formBody.encodedName(i)");
                                Locale locale = Locale.CHINA;
                                Intrinsics.checkNotNullExpressionValue(locale, "CHINA");
                                String lowerCase = name.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                keyList.add(lowerCase);
                                String name2 = formBody.encodedName(index);
                                Intrinsics.checkNotNullExpressionValue(name2, "formBody.encodedName(i)");
                                Locale locale2 = Locale.CHINA;
                                Intrinsics.checkNotNullExpressionValue(locale2, "CHINA");
                                String lowerCase2 = name2.toLowerCase(locale2);
                                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                String value = formBody.value(index);
                                Intrinsics.checkNotNullExpressionValue(value, "formBody.value(i)");
                                map.put(lowerCase2, value);
                            }
                        } else if (part instanceof MultipartBody) {
                            // Each part's header values are scanned for one that contains
                            // "form-data; name=" and does not contain "file". For form-data;
                            // name="title", stripping the prefix and quotes gives the key title.
                            // Both checks are case-sensitive. A header with a filename is skipped,
                            // so file parts add nothing, and a field whose name contains "file"
                            // (such as profile) is skipped as well.
                            for (MultipartBody.Part bodyPart : ((MultipartBody) part).parts()) {
                                Headers headers = bodyPart.headers();
                                if (headers != null) {
                                    int len = headers.names().size();
                                    for (int index = 0; index < len; ++index) {
                                        String value = headers.value(index);
                                        Intrinsics.checkNotNullExpressionValue(value, "value");
                                        if (!StringsKt.contains((CharSequence) value, (CharSequence) "file", false)
                                                && StringsKt.contains((CharSequence) value, (CharSequence) "form-data; name=", false)) {
                                            String key = StringsKt.replace(value, "form-data; name=", "", false);
                                            String key2 = new Regex("\"").replace(key, "");
                                            Locale locale = Locale.CHINA;
                                            Intrinsics.checkNotNullExpressionValue(locale, "CHINA");
                                            String lowerCase = key2.toLowerCase(locale);
                                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                            keyList.add(lowerCase);
                                            Locale locale2 = Locale.CHINA;
                                            Intrinsics.checkNotNullExpressionValue(locale2, "CHINA");
                                            String lowerCase2 = key2.toLowerCase(locale2);
                                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                            // The part body is read in full as UTF-8 text through
                                            // readBody and becomes the signed value.
                                            map.put(lowerCase2, readBody(bodyPart.body()));
                                        }
                                    }
                                }
                            }
                        } else {
                            // Any other body is treated as a JSON object, and every top-level key
                            // is signed with obj.optString, which renders nested objects and
                            // arrays as their JSON text. In PUT the keys keep their case. If the
                            // body is empty or not a JSON object, the exception is printed and no
                            // body parameter is signed.
                            String bodyStr = readBody(request.body());
                            try {
                                JSONObject obj = new JSONObject(bodyStr);
                                Iterator<String> iterator = obj.keys();
                                while (iterator.hasNext()) {
                                    keyList.add(iterator.next());
                                }
                                // keyList is still empty here, so this loop visits only the JSON
                                // keys. The cast holds because keyList was created as an
                                // ArrayList.
                                for (String s : (ArrayList<String>) keyList) {
                                    Intrinsics.checkNotNullExpressionValue(s, "");
                                    String value2 = obj.optString(s);
                                    Intrinsics.checkNotNullExpressionValue(value2, "obj.optString(s)");
                                    map.put(s, value2);
                                }
                                // keyList is rebuilt from the map's keys so that each name appears
                                // once.
                                keyList.clear();
                                keyList.addAll(map.keySet());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                    break;
                case 2461856:
                    if (method.equals("POST")) {
                        RequestBody part = request.body();
                        // POST treats form and multipart bodies exactly as PUT does; only the JSON
                        // branch below differs.
                        if (part instanceof FormBody) {
                            FormBody formBody = (FormBody) part;
                            int count = formBody.size();
                            for (int index = 0; index < count; ++index) {
                                String name = formBody.encodedName(index);
                                Intrinsics.checkNotNullExpressionValue(name, "formBody.encodedName(i)");
                                Locale locale = Locale.CHINA;
                                Intrinsics.checkNotNullExpressionValue(locale, "CHINA");
                                String lowerCase = name.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                keyList.add(lowerCase);
                                String name2 = formBody.encodedName(index);
                                Intrinsics.checkNotNullExpressionValue(name2, "formBody.encodedName(i)");
                                Locale locale4 = Locale.CHINA;
                                Intrinsics.checkNotNullExpressionValue(locale4, "CHINA");
                                String lowerCase2 = name2.toLowerCase(locale4);
                                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                String value = formBody.value(index);
                                Intrinsics.checkNotNullExpressionValue(value, "formBody.value(i)");
                                map.put(lowerCase2, value);
                            }
                        } else if (part instanceof MultipartBody) {
                            for (MultipartBody.Part bodyPart : ((MultipartBody) part).parts()) {
                                Headers headers = bodyPart.headers();
                                if (headers != null) {
                                    int len = headers.names().size();
                                    for (int index = 0; index < len; ++index) {
                                        String value = headers.value(index);
                                        Intrinsics.checkNotNullExpressionValue(value, "value");
                                        if (!StringsKt.contains((CharSequence) value, (CharSequence) "file", false)
                                                && StringsKt.contains((CharSequence) value, (CharSequence) "form-data; name=", false)) {
                                            String key = StringsKt.replace(value, "form-data; name=", "", false);
                                            String key2 = new Regex("\"").replace(key, "");
                                            Locale locale = Locale.CHINA;
                                            Intrinsics.checkNotNullExpressionValue(locale, "CHINA");
                                            String lowerCase = key2.toLowerCase(locale);
                                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                            keyList.add(lowerCase);
                                            Locale locale2 = Locale.CHINA;
                                            Intrinsics.checkNotNullExpressionValue(locale2, "CHINA");
                                            String lowerCase2 = key2.toLowerCase(locale2);
                                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                            map.put(lowerCase2, readBody(bodyPart.body()));
                                        }
                                    }
                                }
                            }
                        } else {
                            String bodyStr = readBody(request.body());
                            try {
                                JSONObject obj = new JSONObject(bodyStr);
                                Iterator<String> iterator = obj.keys();
                                while (iterator.hasNext()) {
                                    keyList.add(iterator.next());
                                }
                                // Unlike the PUT branch, POST lowercases JSON keys. Keys that
                                // differ only in case, such as Id and id, collapse to one entry,
                                // and the one iterated later wins.
                                for (String s : (ArrayList<String>) keyList) {
                                    Intrinsics.checkNotNullExpressionValue(s, "");
                                    Locale locale5 = Locale.CHINA;
                                    Intrinsics.checkNotNullExpressionValue(locale5, "CHINA");
                                    String lowerCase5 = s.toLowerCase(locale5);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase5, "this as java.lang.String).toLowerCase(locale)");
                                    String value3 = obj.optString(s);
                                    Intrinsics.checkNotNullExpressionValue(value3, "obj.optString(s)");
                                    map.put(lowerCase5, value3);
                                }
                                keyList.clear();
                                keyList.addAll(map.keySet());
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                        break;
                    }
                    break;
            }
        }

        // timestamp and did are added after the request parameters, so a parameter with either
        // name has its value replaced by these. For a GET or form field named timestamp, the name
        // then appears twice in keyList and the new value is appended twice.
        keyList.add("timestamp");
        map.put("timestamp", timestamp);
        keyList.add("did");
        map.put("did", UiHelper.instance.getAndroidId());
        // Sorting uses natural String order on the names, so the hash input does not depend on the
        // order the parameters were sent in.
        CollectionsKt.sort(keyList);

        // Only values enter the hash input; the names just fix the order. Take GET ?b=2&a=1 with
        // timestamp 1000 and device id D. The sorted names are a, b, did, timestamp, and the
        // string hashed is 1-2-D-1000- with a trailing dash.
        int count = keyList.size();
        for (int i = 0; i < count; ++i) {
            builder.append(map.get(keyList.get(i))).append("-");
        }

        StringBuilder append = builder.append("");

        String sb = append.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "sb.toString()");
        return CryptoUtils.instance.hash(sb);
    }

    private String readBody(RequestBody requestBody) throws IOException {
        // A null body yields an empty string. Otherwise the whole body is written into memory and
        // decoded as UTF-8.
        Buffer buffer = new Buffer();

        if (requestBody != null) {
            requestBody.writeTo(buffer);
        }
        String v = buffer.readUtf8();
        Intrinsics.checkNotNullExpressionValue(v, "buffer.readUtf8()");
        return v;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        // did and timestamp go onto the builder first, so every request rebuilt below carries
        // them. The same timestamp string is later passed to computeSign.
        builder.addHeader("did", UiHelper.instance.getAndroidId());
        String timestamp = String.valueOf(System.currentTimeMillis());
        builder.addHeader("timestamp", timestamp);
        String method = originalRequest.method();
        // For GET the URL is rebuilt unchanged, so the query computeSign reads is the one sent.
        if (Intrinsics.areEqual("GET", (Object) method)) {
            builder.url(originalRequest.url().newBuilder().build());
            originalRequest = builder.build();
        } else {
            if (Intrinsics.areEqual("POST", (Object) method) || Intrinsics.areEqual("PUT", (Object) method)) {
                RequestBody requestBody = originalRequest.body();
                // Form fields are copied with addEncoded, so names and values keep their existing
                // encoding. The copy replaces the body on the builder under the original method.
                if (requestBody instanceof FormBody) {
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    FormBody oldFormBody = (FormBody) requestBody;
                    int count = oldFormBody.size();
                    for (int i = 0; i < count; ++i) {
                        formBuilder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                    }
                    requestBody = formBuilder.build();
                    if (!Intrinsics.areEqual("POST", (Object) method)) {
                        builder.put(requestBody);
                    } else {
                        builder.post(requestBody);
                    }
                    originalRequest = builder.build();
                } else if (!(requestBody instanceof MultipartBody)) {
                    // A body that is neither form nor multipart is parsed as a JSON object and
                    // reserialized with content type application/json, and computeSign later
                    // parses that same text. If parsing fails, even for an empty body, the request
                    // keeps its original body.
                    String jsonStr = readBody(requestBody);
                    try {
                        JSONObject obj = new JSONObject(jsonStr);
                        if (!Intrinsics.areEqual("POST", (Object) method)) {
                            builder.put(RequestBody.create(MediaType.get("application/json"), obj.toString()));
                        } else {
                            builder.post(RequestBody.create(MediaType.get("application/json"), obj.toString()));
                        }
                        originalRequest = builder.build();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Multipart bodies are rebuilt part by part as multipart/form-data. A new
                    // MultipartBody.Builder generates its own random boundary, so the boundary
                    // sent differs from the original one.
                    List<MultipartBody.Part> parts = ((MultipartBody) requestBody).parts();
                    MultipartBody.Builder partBuilder = new MultipartBody.Builder();
                    partBuilder.setType(MultipartBody.FORM);
                    for (MultipartBody.Part part : parts) {
                        partBuilder.addPart(part);
                    }
                    RequestBody build;
                    if (!Intrinsics.areEqual("POST", (Object) method)) {
                        build = partBuilder.build();
                        builder.put(build);
                    } else {
                        build = partBuilder.build();
                        builder.post(build);
                    }
                    originalRequest = builder.build();
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(originalRequest, "originalRequest");
        // The sign is computed on the rebuilt request, so the body it reads is the one that will
        // be sent.
        String sign = computeSign(originalRequest, timestamp);
        builder.addHeader("sign", String.valueOf(sign));
        String token = BaseApp.Companion.getInstance().getToken();
        builder.addHeader("token", token);
        BaseUserInfo info_sign = BaseApp.Companion.getInstance().getUserInfo();
        // With no logged-in user, the auid header carries the text "null", because String.valueOf
        // of a null reference returns that string.
        builder.addHeader("auid", String.valueOf(info_sign != null ? info_sign.getUid() : null));
        // The body is reattached from originalRequest: for POST and PUT this is the rebuilt body
        // that was signed, and for GET it is null.
        builder.method(method, originalRequest.body());

        return chain.proceed(builder.build());
    }
}
