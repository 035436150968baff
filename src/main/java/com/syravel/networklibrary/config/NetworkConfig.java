package com.syravel.networklibrary.config;

public class NetworkConfig {
    /**
     * Compile-time constant: while false, every getter below returns its release address. Setting
     * it true switches all three to the 192.168 addresses together. The system property server.url,
     * when set, is the one server that all three point at.
     */
    public static final boolean DEBUG = false;
    public static final String APPUSER="wizpb";
    public static final Integer APPCODE = 7;
    public static final String BASE_DEBUG_URL = "http://192.168.0.56:9001/gbs/api/";
    public static final String BASE_RELEASE_URL = "https://admin.server.example/gbs/api/";
    public static final String BASE_DEBUG_HTML = "http://192.168.0.124:8080/";
    public static final String BASE_RELEASE_HTML = "https://cloud.server.example/wizpbapp/";

    public static final String HLJ_DEBUG_URL = "http://192.168.100.110:8080/";
    public static final String HLJ_RELEASE_URL = "https://api.server.example";

    private static String server() {
        return System.getProperty("server.url");
    }

    public static String gethost() {
        return server() != null ? server() + "gbs/api/" : DEBUG ? BASE_DEBUG_URL : BASE_RELEASE_URL;
    }

    public static String getHtml() {
        return server() != null ? server() + "wizpbapp/" : DEBUG ? BASE_DEBUG_HTML : BASE_RELEASE_HTML;
    }

    public static String getHljUrl() {
        return server() != null ? server() : DEBUG ? HLJ_DEBUG_URL : HLJ_RELEASE_URL;
    }
}
