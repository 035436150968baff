// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb), which no registry here serves.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {
    /** Lets the WebView's pages be inspected from a desktop debugger. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
