package com.syravel.toolboxlibrary;

import android.content.Context;

public class IPUtils {

    /**
     * Whether traffic goes through an HTTP proxy set for the network.
     */
    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return !StringUtils.isStringToNUll(host) && !StringUtils.isStringToNUll(port) && !"-1".equals(port);
    }
}
