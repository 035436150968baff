// Stand-in for the JPush Android client's JPushInterface (cn.jpush.android), which no registry here serves.
// A plain stand-in: there is no push server, so init registers nothing; stubs.push.JPushDelivery hands the
// app's JPushMessageReceiver the events a push service would send.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
