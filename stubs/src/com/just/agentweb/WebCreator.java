// Stand-in for AgentWeb's WebCreator (com.just.agentweb), which no registry here serves: gives the WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
