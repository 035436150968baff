/*
 * Callbacks the request layer uses to drive a view: progress dialog, toasts, request results and
 * login redirect.
 */
package com.dalmevel.wizpb.base;

public interface BaseModeToView {
    void showProgressDialog();
    void dismissProgressDialog();
    void doAfterRequestFail(String application,Object errorType,String failData);
    void doAfterRequestSuccess(String application,String successData);
    void showToast(String toastData);
    void enterLoginPageActivity();
}
