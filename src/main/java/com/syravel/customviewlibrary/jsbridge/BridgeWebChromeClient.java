/*
 * Sends every page file-chooser request to openChooseFile with the Uri[] callback; openChooseFile
 * does nothing here.
 */
package com.syravel.customviewlibrary.jsbridge;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands the page's file chooser to openChooseFile.
 */
public class BridgeWebChromeClient extends WebChromeClient {

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        openChooseFile(webView, filePathCallback, null);
        // Returning true tells WebView that the callback will be answered; until it is invoked,
        // even with null, the page cannot open another chooser.
        return true;
    }

    public void openChooseFile(WebView webView, ValueCallback<Uri[]> uploadMsg, ValueCallback<Uri> filePathCallback) {
    }
}
