package app.network.api;

import app.base.BaseApp;
import app.ui.util.CryptoUtils;
import app.ui.util.UiHelper;

import com.custom.baselib.model.BaseUserInfo;

import f.b0.d.k;

import g.a0;
import g.b0;
import g.c0;
import g.q;
import g.s;
import g.u;
import g.v;
import g.w;

import java.io.FileNotFoundException;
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

public final class SignInterceptor implements u {
    // Joins the values of the sorted parameter names (plus timestamp and device id) with "-" and hashes the result.
    private final String computeSign(a0 request, String timestamp) throws FileNotFoundException {
        StringBuilder builder = new StringBuilder();
        String method = request.e();
        List<String> keyList = new ArrayList<>();
        Map<String, String> map = new HashMap<String, String>();
        if (method != null) {
            switch (method.hashCode()) {
                case 70454:
                    if (method.equals("GET")) {
                        Set<String>  marks = request.g().m();
                        k.b(marks, "request.url().queryParameterNames()");
                        for (String name : marks) {
                            k.b(name, "");
                            Locale locale = Locale.CHINA;
                            k.b(locale, "CHINA");
                            String lowerCase = name.toLowerCase(locale);
                            k.b(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                            keyList.add(lowerCase);
                        }

                        int count_GET = keyList.size();
                        for (int i_GET = 0; i_GET < count_GET; ++i_GET) {
                            String name = request.g().a(i_GET);
                            k.b(name, "request.url().queryParameterName(i)");
                            Locale locale = Locale.CHINA;
                            k.b(locale, "CHINA");
                            String lowerCase = name.toLowerCase(locale);
                            k.b(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                            String value = request.g().b(i_GET);
                            k.b(value, "request.url().queryParameterValue(i)");
                            map.put(lowerCase, value);
                        }
                        break;
                    }
                    break;
                case 79599:
                    if (method.equals("PUT")) {
                        b0 part = request.a();
                        if (part instanceof q) {
                            q formBody = (q) part;
                            int count = formBody.c();
                            for (int index = 0; index < count; ++index) {
                                String name = formBody.a(index);
                                k.b(name, "formBody.encodedName(i)");
                                Locale locale = Locale.CHINA;
                                k.b(locale, "CHINA");
                                String lowerCase = name.toLowerCase(locale);
                                k.b(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                keyList.add(lowerCase);
                                String name2 = formBody.a(index);
                                k.b(name2, "formBody.encodedName(i)");
                                Locale locale2 = Locale.CHINA;
                                k.b(locale2, "CHINA");
                                String lowerCase2 = name2.toLowerCase(locale2);
                                k.b(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                String value = formBody.c(index);
                                k.b(value, "formBody.value(i)");
                                map.put(lowerCase2, value);
                            }
                        } else if (part instanceof w) {
                            for (w.b_2 bodyPart : ((w) part).c()) {
                                s headers = bodyPart.b();
                                if (headers != null) {
                                    int len = headers.a().size();
                                    for (int index = 0; index < len; ++index) {
                                        String value = headers.b(index);
                                        k.b(value, "value");
                                        if (!f.f0.h_2.a((CharSequence) value, (CharSequence) "file", false, 2, (Object) null)
                                                && f.f0.h_2.a((CharSequence) value, (CharSequence) "form-data; name=", false, 2, (Object) null)) {
                                            String key = f.f0.h_2.a(value, "form-data; name=", "", false, 4, (Object) null);
                                            String key2 = new f.f0.f_2("\"").a(key, "");
                                            Locale locale = Locale.CHINA;
                                            k.b(locale, "CHINA");
                                            String lowerCase = key2.toLowerCase(locale);
                                            k.b(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                            keyList.add(lowerCase);
                                            Locale locale2 = Locale.CHINA;
                                            k.b(locale2, "CHINA");
                                            String lowerCase2 = key2.toLowerCase(locale2);
                                            k.b(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                            map.put(lowerCase2, readBody(bodyPart.a()));
                                        }
                                    }
                                }
                            }
                        } else {
                            String bodyStr = readBody(request.a());
                            try {
                                JSONObject obj = new JSONObject(bodyStr);
                                Iterator<String> iterator = obj.keys();
                                while (iterator.hasNext()) {
                                    keyList.add(iterator.next());
                                }
                                for (String s : (ArrayList<String>) keyList) {
                                    k.b(s, "");
                                    String value2 = obj.optString(s);
                                    k.b(value2, "obj.optString(s)");
                                    map.put(s, value2);
                                }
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
                        b0 part = request.a();
                        if (part instanceof q) {
                            q formBody = (q) part;
                            int count = formBody.c();
                            for (int index = 0; index < count; ++index) {
                                String name = formBody.a(index);
                                k.b(name, "formBody.encodedName(i)");
                                Locale locale = Locale.CHINA;
                                k.b(locale, "CHINA");
                                String lowerCase = name.toLowerCase(locale);
                                k.b(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                keyList.add(lowerCase);
                                String name2 = formBody.a(index);
                                k.b(name2, "formBody.encodedName(i)");
                                Locale locale4 = Locale.CHINA;
                                k.b(locale4, "CHINA");
                                String lowerCase2 = name2.toLowerCase(locale4);
                                k.b(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                String value = formBody.c(index);
                                k.b(value, "formBody.value(i)");
                                map.put(lowerCase2, value);
                            }
                        } else if (part instanceof w) {
                            for (w.b_2 bodyPart : ((w) part).c()) {
                                s headers = bodyPart.b();
                                if (headers != null) {
                                    int len = headers.a().size();
                                    for (int index = 0; index < len; ++index) {
                                        String value = headers.b(index);
                                        k.b(value, "value");
                                        if (!f.f0.h_2.a((CharSequence) value, (CharSequence) "file", false, 2, (Object) null)
                                                && f.f0.h_2.a((CharSequence) value, (CharSequence) "form-data; name=", false, 2, (Object) null)) {
                                            String key = f.f0.h_2.a(value, "form-data; name=", "", false, 4, (Object) null);
                                            String key2 = new f.f0.f_2("\"").a(key, "");
                                            Locale locale = Locale.CHINA;
                                            k.b(locale, "CHINA");
                                            String lowerCase = key2.toLowerCase(locale);
                                            k.b(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                            keyList.add(lowerCase);
                                            Locale locale2 = Locale.CHINA;
                                            k.b(locale2, "CHINA");
                                            String lowerCase2 = key2.toLowerCase(locale2);
                                            k.b(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                            map.put(lowerCase2, readBody(bodyPart.a()));
                                        }
                                    }
                                }
                            }
                        } else {
                            String bodyStr = readBody(request.a());
                            try {
                                JSONObject obj = new JSONObject(bodyStr);
                                Iterator<String> iterator = obj.keys();
                                while (iterator.hasNext()) {
                                    keyList.add(iterator.next());
                                }
                                for (String s : (ArrayList<String>) keyList) {
                                    k.b(s, "");
                                    Locale locale5 = Locale.CHINA;
                                    k.b(locale5, "CHINA");
                                    String lowerCase5 = s.toLowerCase(locale5);
                                    k.b(lowerCase5, "this as java.lang.String).toLowerCase(locale)");
                                    String value3 = obj.optString(s);
                                    k.b(value3, "obj.optString(s)");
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

        keyList.add("timestamp");
        map.put("timestamp", timestamp);
        keyList.add("did");
        map.put("did", UiHelper.instance.getAndroidId());
        f.w.j_2.c(keyList);

        int count = keyList.size();
        for (int i = 0; i < count; ++i) {
            builder.append(map.get(keyList.get(i))).append("-");
        }

        StringBuilder append = builder.append("");

        String sb = append.toString();
        k.b(sb, "sb.toString()");
        return CryptoUtils.instance.hash(sb);
    }

    private String readBody(b0 requestBody) throws FileNotFoundException {
        h.f_2 buffer = new h.f_2();

        if (requestBody != null) {
            requestBody.a(buffer);
        }
        String v = buffer.v();
        k.b(v, "buffer.readUtf8()");
        return v;
    }

    @Override
    public c0 a(u.a_2 chain) throws IOException {
        k.c(chain, "chain");
        a0 originalRequest = chain.l();
        a0.a_2 builder = originalRequest.f();
        builder.a("did", UiHelper.instance.getAndroidId());
        String timestamp = String.valueOf(System.currentTimeMillis());
        builder.a("timestamp", timestamp);
        String method = originalRequest.e();
        if (k.a("GET", (Object) method)) {
            builder.a(originalRequest.g().i().a());
            originalRequest = builder.a();
        } else {
            if (k.a("POST", (Object) method) || k.a("PUT", (Object) method)) {
                b0 requestBody = originalRequest.a();
                if (requestBody instanceof q) {
                    q.a_2 formBuilder = new q.a_2();
                    q oldFormBody = (q) requestBody;
                    int count = oldFormBody.c();
                    for (int i = 0; i < count; ++i) {
                        formBuilder.b(oldFormBody.a(i), oldFormBody.b(i));
                    }
                    requestBody = formBuilder.a();
                    if (!k.a("POST", (Object) method)) {
                        builder.b(requestBody);
                    } else {
                        builder.a(requestBody);
                    }
                    originalRequest = builder.a();
                } else if (!(requestBody instanceof w)) {
                    String jsonStr = readBody(requestBody);
                    try {
                        JSONObject obj = new JSONObject(jsonStr);
                        if (!k.a("POST", (Object) method)) {
                            builder.b(b0.a(v.b("application/json"), obj.toString()));
                        } else {
                            builder.a(b0.a(v.b("application/json"), obj.toString()));
                        }
                        originalRequest = builder.a();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    List<w.b_2> parts = ((w) requestBody).c();
                    w.a_2 partBuilder = new w.a_2();
                    partBuilder.a(w.f);
                    for (w.b_2 part : parts) {
                        partBuilder.a(part);
                    }
                    b0 build;
                    if (!k.a("POST", (Object) method)) {
                        build = partBuilder.a();
                        builder.b(build);
                    } else {
                        build = partBuilder.a();
                        builder.a(build);
                    }
                    originalRequest = builder.a();
                }
            }
        }
        k.b(originalRequest, "originalRequest");
        String sign = computeSign(originalRequest, timestamp);
        builder.a("sign", String.valueOf(sign));
        String token = BaseApp.Companion.getInstance().getToken();
        builder.a("token", token);
        BaseUserInfo info_sign = BaseApp.Companion.getInstance().getUserInfo();
        builder.a("auid", String.valueOf(info_sign != null ? info_sign.getUid() : null));
        builder.a(method, originalRequest.a());

        return chain.a(builder.a());
    }
}
