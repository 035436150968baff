/*
 * Carries a handler's answer string back to the calling page.
 */
package com.syravel.customviewlibrary.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
