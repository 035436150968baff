package com.syravel.toolboxlibrary;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads values out of org.json objects without checked exceptions: a missing or null value gives
 * "", false, 0 or null.
 */
public class JsonUtils {

    private static boolean has(JSONObject object, String key) {
        return object != null && object.has(key) && !object.isNull(key);
    }

    public static String getValueFromJSONObject(JSONObject object, String key) {
        return has(object, key) ? object.optString(key) : "";
    }

    public static boolean getBooleanValueFromJSONObject(JSONObject object, String key) {
        return has(object, key) && object.optBoolean(key);
    }

    public static int getIntValueFromJSONObject(JSONObject object, String key) {
        return has(object, key) ? object.optInt(key) : 0;
    }

    /**
     * The array under key, or null when there is none.
     */
    public static JSONArray getJSONArray(JSONObject object, String key) {
        return has(object, key) ? object.optJSONArray(key) : null;
    }

    /**
     * The array under key, or an empty array when there is none.
     */
    public static JSONArray backJSONArrayValue(JSONObject object, String key) {
        JSONArray array = getJSONArray(object, key);
        return array == null ? new JSONArray() : array;
    }

    public static JSONObject getJsonObject(JSONObject object, String key) {
        return has(object, key) ? object.optJSONObject(key) : null;
    }
}
