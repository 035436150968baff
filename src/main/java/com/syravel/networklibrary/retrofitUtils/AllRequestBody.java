/*
 * Collects MessageInfo pairs into an insertion-ordered map and builds the JSON text, value lookups
 * and query string from that map, so all three share the same filtering. Null pairs and pairs
 * without a key are dropped, and null values become empty strings. The multipart builder reads the
 * pairs directly and skips this filtering.
 */
package com.syravel.networklibrary.retrofitUtils;

import com.alibaba.fastjson.JSONObject;
import com.syravel.networklibrary.model.MessageInfo;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Turns request parameters into what AllRequestApi sends: a JSON body, a query map, one value, or
 * a multipart body of files.
 */
public class AllRequestBody {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    public static String jsonPostData(MessageInfo... infos) {
        return jsonPostData(Arrays.asList(infos));
    }

    public static String jsonPostData(List<MessageInfo> infos) {
        return new JSONObject(backMap(infos)).toJSONString();
    }

    public static Map<String, Object> backMap(MessageInfo... infos) {
        return backMap(Arrays.asList(infos));
    }

    private static Map<String, Object> backMap(List<MessageInfo> infos) {
        // LinkedHashMap keeps the parameter order; a repeated key keeps its first position but
        // takes the last value.
        Map<String, Object> map = new LinkedHashMap<>();
        for (MessageInfo info : infos) {
            if (info != null && info.getKey() != null) {
                map.put(info.getKey(), info.getValue() == null ? "" : info.getValue());
            }
        }
        return map;
    }

    public static Object backValue(String key, MessageInfo... infos) {
        return backValue(key, Arrays.asList(infos));
    }

    public static Object backValue(String key, List<MessageInfo> infos) {
        // A missing key gives null, while a key whose value was null gives "" because backMap
        // replaced it.
        return backMap(infos).get(key);
    }

    public static MultipartBody multiPartBody(MessageInfo... infos) {
        return listMultiPartBody(Arrays.asList(infos));
    }

    /**
     * A value that names an existing file is sent as that file; any other value as a form field.
     */
    public static MultipartBody listMultiPartBody(List<MessageInfo> infos) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (MessageInfo info : infos) {
            // No filtering happens here, unlike backMap, and String.valueOf turns a null value
            // into the text "null".
            String value = String.valueOf(info.getValue());
            File file = new File(value);
            // isFile is false for directories and for missing paths, so those values are sent as
            // plain text fields.
            if (file.isFile()) {
                builder.addFormDataPart(info.getKey(), file.getName(), RequestBody.create(FILE, file));
            } else {
                builder.addFormDataPart(info.getKey(), value);
            }
        }
        return builder.build();
    }

    public static RequestBody assembleRequestBody(MessageInfo... infos) {
        // The JSON text from jsonPostData is sent with the content type application/json;
        // charset=utf-8.
        return RequestBody.create(JSON, jsonPostData(infos));
    }

    public static String backMapToStringData(MessageInfo... infos) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : backMap(infos).entrySet()) {
            // Pairs a=1 and b=x give "?a=1&b=x"; keys and values are appended exactly as they are.
            builder.append(builder.length() == 0 ? "?" : "&").append(entry.getKey()).append("=").append(entry.getValue());
        }
        return builder.toString();
    }
}
