package com.syravel.networklibrary.config;

/**
 * Key names and codes of the server envelope {code, msg, data}, and the keys of the map that
 * RetrofitCallback hands to ModeImp.
 */
public class NetStatusCode {
    public static final String applicationKey = "application";
    public static final String dataKey = "data";
    public static final String requestUrl = "requestUrl";
    public static final String codeKey = "code";
    public static final String netToastMessageKey = "msg";
    public static final String SUCCESSCODE = "200";
    public static final String SUCCESSSTATUS = "0";
    //登录失效,需要重新登录
    public static final String ToLoginStatus = "401";
}
