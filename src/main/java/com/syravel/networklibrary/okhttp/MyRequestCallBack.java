/*
 * Abstract pair of hooks that take the methed string along with either the response text or an
 * IOException.
 */
package com.syravel.networklibrary.okhttp;

import java.io.IOException;

public abstract class MyRequestCallBack {
    public abstract  void onRequestSuccess(String methed,String response);
    public abstract  void onRequestFailure(String methed, IOException e);
}
