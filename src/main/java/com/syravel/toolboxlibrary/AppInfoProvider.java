package com.syravel.toolboxlibrary;

import android.content.Context;

/**
 * App version, and the screens of the party-building SDK found by their simple class name. Only
 * the SDK's own packages are searched, so the host app's screens of the same name never match.
 */
public class AppInfoProvider {
    private static final String[] SDK_PACKAGES = {
            "com.dalmevel.wizpb.activity",
            "com.dalmevel.wizpb.login",
            "com.syravel.xxbusiness.activity",
            "com.dalmevel.home.activity",
            "com.dalmevel.user.activity",
            "com.dalmevel.managment.activity",
            "com.dalmevel.managment.activity.branch",
            "com.dalmevel.managment.activity.education",
            "com.dalmevel.partyservice.activity.advice",
            "com.dalmevel.partyservice.activity.brand",
            "com.dalmevel.partyservice.activity.honor",
            "com.dalmevel.partyservice.activity.joinparty",
            "com.dalmevel.partyservice.activity.member",
            "com.dalmevel.partyservice.activity.readbook",
            "com.dalmevel.partyservice.activity.volunteer",
            "com.dalmevel.scan.activity",
            "com.dalmevel.communication.activity",
    };

    /**
     * The class packageName.className, or null when there is none.
     */
    public static Class getClassInstanceByName(String packageName, String className) {
        try {
            return Class.forName(packageName + "." + className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * The SDK screen of this simple name, or null.
     */
    public static Class getClasses(Context context, String className) {
        for (String packageName : SDK_PACKAGES) {
            Class clazz = getClassInstanceByName(packageName, className);
            if (clazz != null) {
                return clazz;
            }
        }
        return null;
    }

    public static String getVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (Exception e) {
            return "";
        }
    }
}
