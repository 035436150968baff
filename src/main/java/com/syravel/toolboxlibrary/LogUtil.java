/*
 * Static helpers for logging and toasts; the overloads without a tag log under "wizpb".
 */
package com.syravel.toolboxlibrary;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogUtil {
    private static final String TAG = "wizpb";

    public static void showLog(String msg) {
        // Prefixing "" turns a null message into the text "null".
        Log.d(TAG, "" + msg);
    }

    public static void showLog(String tag, String msg) {
        Log.d(tag, "" + msg);
    }

    public static void printInfo(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void printInfo(String tag, String msg) {
        Log.i(tag, "" + msg);
    }

    public static void showToast(Context context, String msg) {
        // Short toast; it must be called on a thread with a Looper, usually the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
