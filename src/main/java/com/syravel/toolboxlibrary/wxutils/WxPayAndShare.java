package com.syravel.toolboxlibrary.wxutils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to a WeChat chat or to the moments timeline through the WeChat OpenSDK.
 */
public class WxPayAndShare {
    public static final int WXSceneSession = SendMessageToWX.Req.WXSceneSession;
    public static final int WXSceneTimeline = SendMessageToWX.Req.WXSceneTimeline;
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static WxPayAndShare instance;
    private final IWXAPI api;

    private WxPayAndShare(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static synchronized WxPayAndShare getInstance(Context context) {
        if (instance == null) {
            instance = new WxPayAndShare(context);
        }
        return instance;
    }

    /**
     * Sends the page url with its title, description and thumbnail to the given scene; false when
     * WeChat did not take it.
     */
    public boolean shareToWXSceneSession(String url, byte[] thumb, String title, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        message.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        return api.sendReq(req);
    }
}
