package com.syravel.customviewlibrary.jsbridge;

/**
 * Native side of one JS bridge call: data from the page, and a function to answer it.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
