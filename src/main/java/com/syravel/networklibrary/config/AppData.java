/*
 * Every value is stored as text in one private preferences file, so typed getters parse the text
 * back; for example, the login flag is saved as "true" or "false" and read with
 * Boolean.parseBoolean.
 */
package com.syravel.networklibrary.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the signed-in user (token, login flag, user fields), kept in SharedPreferences.
 */
public class AppData {
    private static final String FILE = "wizpb_app_data";
    private static final String TOKEN = "token";
    private static final String LOGIN = "isLogin";
    private final SharedPreferences preferences;

    private AppData(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper, but all wrappers use the same preferences file, so saved
     * values are shared between them.
     */
    public static AppData getInstance(Context context) {
        return new AppData(context);
    }

    /**
     * A stored value always comes back as a String, whatever type defaultData has; defaultData is
     * returned only when the key is absent.
     */
    public Object getObject(String key, Object defaultData) {
        return preferences.contains(key) ? preferences.getString(key, "") : defaultData;
    }

    public void saveObject(String key, Object value) {
        // A null value is saved as an empty string, so the key still counts as present for
        // getObject; apply writes in the background.
        preferences.edit().putString(key, value == null ? "" : String.valueOf(value)).apply();
    }

    public void clearCache() {
        // Removes every key, including the token and the login flag, so isLogin then gives false
        // and getToken gives "".
        preferences.edit().clear().apply();
    }

    public void setLogin(boolean isLogin) {
        saveObject(LOGIN, isLogin);
    }

    public boolean isLogin() {
        // A missing key falls back to "false", and any text other than "true" (in any case) also
        // reads as false.
        return Boolean.parseBoolean((String) getObject(LOGIN, "false"));
    }

    public void setToken(String token) {
        saveObject(TOKEN, token);
    }

    public String getToken() {
        return (String) getObject(TOKEN, "");
    }
}
