/*
 * Static readers wrapping Intent getters, so callers get a default instead of null for text.
 */
package com.syravel.toolboxlibrary;

import android.content.Intent;

import java.io.Serializable;

/**
 * Extras of a start Intent; a missing extra gives "", 0 or null.
 */
public class IntentDataUtils {

    public static String getStringData(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    public static int getIntData(Intent intent, String key) {
        // 0 comes back both for a missing extra and for an extra stored as 0.
        return intent.getIntExtra(key, 0);
    }

    public static Serializable getSerializableData(Intent intent, String key) {
        // Unlike the text reader, a missing extra gives null here.
        return intent.getSerializableExtra(key);
    }
}
