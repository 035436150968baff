// Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb), which no registry here serves: passes the
// activity's resume, pause and destroy on to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
