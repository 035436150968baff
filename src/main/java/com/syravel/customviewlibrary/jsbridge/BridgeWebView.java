/*
 * Exposes a Bridge object to page script and runs its calls through handlers registered by name. A
 * call arrives off the UI thread, is posted to the UI thread, and is looked up in the handler map.
 * The handler's answer is sent back by evaluating script in the page.
 */
package com.syravel.customviewlibrary.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView whose page calls native handlers by name: window.WebViewJavascriptBridge.callHandler(
 * name, data, callbackId). A handler's answer goes back to the page's
 * WebViewJavascriptBridge._handleResponse(callbackId, data).
 */
public class BridgeWebView extends WebView {
    /**
     * Read only inside the posted Runnable on the UI thread; HashMap is not synchronized, so
     * registerHandler belongs on the UI thread too.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        // Page script reaches this object as window.WebViewJavascriptBridge, and only its
        // @JavascriptInterface method can be called.
        addJavascriptInterface(new Bridge(), "WebViewJavascriptBridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    private class Bridge {
        @JavascriptInterface
        public void callHandler(final String name, final String data, final String callbackId) {
            // JavascriptInterface methods run on a WebView background thread, and
            // evaluateJavascript must run on the UI thread, hence the post.
            post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlers.get(name);
                    // An unknown name is dropped without an answer, so the page's callback for
                    // that id never fires.
                    if (handler != null) {
                        handler.handler(data, new CallBackFunction() {
                            @Override
                            public void onCallBack(String answer) {
                                // JSONObject.quote turns both values into escaped JavaScript
                                // string literals; the "" + prefix turns a null id or answer into
                                // the text null.
                                evaluateJavascript("window.WebViewJavascriptBridge._handleResponse("
                                        + JSONObject.quote("" + callbackId) + "," + JSONObject.quote("" + answer) + ")", null);
                            }
                        });
                    }
                }
            });
        }
    }
}
