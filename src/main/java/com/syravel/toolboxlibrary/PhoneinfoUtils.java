/*
 * Screen measures in pixels.
 */
package com.syravel.toolboxlibrary;

import android.content.Context;

public class PhoneinfoUtils {

    public static int getWindowsHight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The height comes from the platform's status_bar_height dimen; when that resource is not
        // found, getIdentifier gives 0 and so does this method.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
