/*
 * Sends requests built by AllRequestAppliction.backCall or OkHttpUtils and turns their outcomes
 * into calls on a BaseModeToView. Network callbacks post Messages with what codes 1 to 4 to
 * baseHandler. Its switch parses success JSON, reports failures and throwables with error codes,
 * and dismisses the progress dialog. Each initCallData call overwrites the view field, which the
 * handler reads when it dispatches, so results reach the view set last. Started calls go into a
 * static list shared by all instances, and callCancel on any instance cancels them all.
 */
package com.dalmevel.wizpb.baseimp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalmevel.wizpb.base.BaseModeToView;
import com.dalmevel.wizpb.base.BaseModel;
import com.syravel.networklibrary.config.NetStatusCode;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.okhttp.MyRequestCallBack;
import com.syravel.networklibrary.okhttp.OkHttpUtils;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.networklibrary.retrofitUtils.AllRequestBody;
import com.syravel.networklibrary.retrofitUtils.RetrofitCallback;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.StringUtils;

import retrofit2.Call;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs each request on a new thread and hands every outcome back through baseHandler, so view
 * callbacks run on the looper thread that built this object. Each outcome carries the application of
 * the request it answers, so requests sent back to back keep their own tags.
 */
public class ModeImp implements BaseModel {
    /**
     * Reassigned by both initCallData overloads and by sendOrtherNetRequest; every handler case
     * reports to whatever view this holds when the message is dispatched.
     */
    private BaseModeToView baseModeToView;
    /**
     * Tag of the latest request; sendCallToRequest copies it into a local before its thread
     * starts, so a later initCallData cannot retag a pending request.
     */
    private String netApplication;

    /**
     * Static, so it holds calls from every ModeImp instance; all access goes through the
     * ModeImp.class lock because worker threads add to it while callCancel iterates and clears it.
     */
    private static List<Call> callList = new ArrayList<Call>();

    /**
     * Looper.myLooper() is null on a thread without a looper, so this object must be constructed
     * on a looper thread such as the main thread, which then runs every view callback.
     */
    private Handler baseHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 is a success result map, 2 an HTTP failure with the status in arg1, 3 a Throwable,
            // and 4 the finish signal; any other code is ignored.
            switch (msg.what) {
                case 1:
                    requestSuccessFocusProcessing(msg.obj);
                    break;
                case 2:
                    // arg1 is autoboxed to an Integer for errorType, and the string concatenation
                    // turns a null failData into the text "null".
                    baseModeToView.doAfterRequestFail(msg.getData().getString(NetStatusCode.applicationKey), msg.arg1, msg.obj + "");
                    baseModeToView.showToast("请求失败!");
                    break;
                case 3:
                    handleThrowble((Throwable) msg.obj,msg.getData().getString(NetStatusCode.applicationKey));
                    break;
                case 4:
                    // Dismisses on every finish, whether or not isShow actually showed a dialog.
                    baseModeToView.dismissProgressDialog();
                    break;
            }
        }
    };

    /**
     * Lazily recreates the list if it is null, inside the same lock as callCancel so an add never
     * interleaves with the cancel loop.
     */
    private void addCalls(Call mycall) {
        synchronized (ModeImp.class) {
            if (callList == null) {
                callList = new ArrayList<>();
            }
            callList.add(mycall);
        }
    }

    /**
     * Maps the throwable to a string code. A SocketTimeoutException gives "-1",
     * UnknownHostException or FileNotFoundException give "-2", and anything else gives "-3" with
     * the throwable's own message, which may be null. The toast is shown before the failure
     * callback.
     */
    private void handleThrowble(Throwable throwable,String application){
        String errorCode,errorMessage;
        if (throwable instanceof SocketTimeoutException) {
            errorCode = "-1";
            errorMessage = "网络超时";
        } else if (throwable instanceof UnknownHostException||throwable instanceof FileNotFoundException) {
            errorCode = "-2";
            errorMessage = "网络异常，请重试";
        } else {
            errorCode = "-3";
            errorMessage = throwable.getMessage();
        }
        baseModeToView.showToast("网络异常!");
        baseModeToView.doAfterRequestFail(application, errorCode, errorMessage);
    }

    /**
     * Applications whose success message is toasted; matching is by substring, so any application
     * containing one of these entries counts.
     */
    private String[] needShowTost = {
            AllRequestAppliction.UPDATEPASSWORD,
            AllRequestAppliction.UPDATEUSERINFO,
            AllRequestAppliction.suggestionSave,
            AllRequestAppliction.scannerInfo
    };

    /**
     * Applications whose failure toast is suppressed, matched by substring like needShowTost.
     */
    private String[] noShowToast = {
            AllRequestAppliction.SELECTVERSIONBYID
    };

    /**
     * Scans every entry without breaking early and returns true if any one occurs inside
     * application. For example, an entry "abc" matches application "abc/list". A null application
     * throws NullPointerException at indexOf.
     */
    private boolean initShowToast(String application) {
        boolean isShow = false;
        for (String shoewString : needShowTost) {
            if (-1 != application.indexOf(shoewString)) {
                isShow = true;
            }
        }
        return isShow;
    }

    /**
     * Same substring scan as initShowToast, but over noShowToast; true means the failure toast is
     * skipped.
     */
    private boolean initNoToast(String application) {
        boolean isShow = false;
        for (String shoewString : noShowToast) {
            if (-1 != application.indexOf(shoewString)) {
                isShow = true;
            }
        }
        return isShow;
    }

    /**
     * Expects a map holding the application, the raw body and the request URL. A code of
     * SUCCESSSTATUS or SUCCESSCODE counts as success, and only the nested data value is passed on.
     * Any other code reports failure with the whole JSON. An empty body only shows a toast, so the
     * view gets no callback, and malformed JSON is reported to the view as a throwable failure.
     */
    private void requestSuccessFocusProcessing(Object data) {
        Map<String, Object> result = (Map<String, Object>) data;
        try {
            String application = (String) result.get(NetStatusCode.applicationKey);
            String backData = (String) result.get(NetStatusCode.dataKey);
            String requestUrl = (String) result.get(NetStatusCode.requestUrl);
            if (!StringUtils.isStringToNUll(backData)) {
                JSONObject successJson = new JSONObject(backData);
                String netToastMessage = JsonUtils.getValueFromJSONObject(successJson, NetStatusCode.netToastMessageKey);
                String netBackCode = JsonUtils.getValueFromJSONObject(successJson, NetStatusCode.codeKey);
                // The constant is on the left of equals, so a null code falls through to the
                // failure branch instead of throwing.
                if (NetStatusCode.SUCCESSSTATUS.equals(netBackCode)
                        ||NetStatusCode.SUCCESSCODE.equals(netBackCode)) {
                    if (initShowToast(application)) {
                        baseModeToView.showToast(netToastMessage);
                    }
                    // The success toast, when shown, comes before the callback, and only the data
                    // field is extracted and passed on, not the wrapper.
                    baseModeToView.doAfterRequestSuccess(application, JsonUtils.getValueFromJSONObject(successJson, NetStatusCode.dataKey));
                } else {
                    if (!initNoToast(application)) {
                        baseModeToView.showToast(netToastMessage);
                    }
                    baseModeToView.doAfterRequestFail(application, netBackCode, successJson.toString());
                    // The redirect runs after the toast and the failure callback, so the view has
                    // handled the failure before it is sent to login.
                    if(NetStatusCode.ToLoginStatus.equals(netBackCode)){
                        baseModeToView.enterLoginPageActivity();
                    }
                }
            } else {
                baseModeToView.showToast("请求失败!");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException matches none of the network cases in handleThrowble, so malformed
            // JSON arrives as code "-3" with the parser's message.
            handleThrowble(e, (String) result.get(NetStatusCode.applicationKey));
        }
    }

    /**
     * A null call returns before any thread starts, so no finish message is posted and a dialog
     * shown by initCallData stays open.
     */
    private void sendCallToRequest(final Call<String> call) {
        if(call==null){
            return;
        }
        final String application = netApplication;
        // call.enqueue runs on this fresh thread. Each callback posts a Message rather than touching the
        // view, because the view belongs to baseHandler's thread.
        new Thread() {
            @Override
            public void run() {
                call.enqueue(new RetrofitCallback<String>() {
                    @Override
                    public void onSuccess(Map<String, Object> resultData) {
                        if (resultData != null) {
                            // Tags the result with the application of the request it answers.
                            resultData.put("application", application);
                        }
                        Message message = new Message();
                        message.what = 1;
                        message.obj = resultData;
                        baseHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(int statusCode, String failData) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = failData;
                        message.arg1 = statusCode;
                        // The application goes into the message Bundle because obj already holds
                        // failData and arg1 the status code.
                        message.getData().putString(NetStatusCode.applicationKey, application);
                        baseHandler.sendMessage(message);
                    }

                    @Override
                    public void onFinish() {
                        // The finish message carries no tag; it only triggers the dialog dismissal
                        // in case 4.
                        Message message = new Message();
                        message.what = 4;
                        baseHandler.sendMessage(message);
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = throwable;
                        message.getData().putString(NetStatusCode.applicationKey, application);
                        baseHandler.sendMessage(message);
                    }
                });
                // Recorded only after call.enqueue returns, so callCancel can reach it only from then
                // on.
                addCalls(call);
            }
        }.start();
    }

    /**
     * Stores the view and tag before sending, so sendCallToRequest snapshots this request's tag.
     * The dialog is shown on the caller's thread before the request starts.
     */
    @Override
    public void initCallData(String servered, BaseModeToView baseModeToView, String application, boolean isShow, MessageInfo... messageInfoList) {
        this.baseModeToView = baseModeToView;
        this.netApplication = application;
        //判断是否需要显示加载框
        if (isShow) {
            baseModeToView.showProgressDialog();
        }
        sendCallToRequest(AllRequestAppliction.backCall(servered, netApplication, messageInfoList));
    }

    /**
     * Same steps as the varargs overload, with the parameters passed to backCall as a list.
     */
    @Override
    public void initCallData(String servered, BaseModeToView baseModeToView, String application, boolean isShow, List<MessageInfo> messageInfoList) {
        this.baseModeToView = baseModeToView;
        this.netApplication = application;
        //判断是否需要显示加载框
        if (isShow) {
            baseModeToView.showProgressDialog();
        }
        sendCallToRequest(AllRequestAppliction.backCall(servered, netApplication, messageInfoList));
    }

    /**
     * Cancels every recorded call from any instance, skipping those already cancelled, then clears
     * the list so cancelled calls are not revisited.
     */
    @Override
    public void callCancel() {
        synchronized (ModeImp.class) {
            if (callList != null && callList.size() > 0) {
                for (Call b_s : callList) {
                    if (!b_s.isCanceled()) {
                        b_s.cancel();
                    }
                }
                callList.clear();
            }
        }
    }

    /**
     * Sends a GET through OkHttpUtils with a query built from infos and appended to acUrl. Success
     * takes the same handler path as other results, with an empty request URL. Failure posts a
     * throwable message tagged with requestTag, but no finish message.
     */
    public void sendOrtherNetRequest(final ViewImp baseModeToView, String serverUrl, String requestType, String acUrl, final String requestTag, MessageInfo... infos) {
        // Only the view is replaced; netApplication is left alone, and failures are tagged with
        // requestTag instead.
        this.baseModeToView = baseModeToView;
        MyRequestCallBack requestCallBack = new MyRequestCallBack() {
            @Override
            public void onRequestSuccess(String application, String data) {
                Map<String, Object> resultData = new HashMap<>();
                // Success is tagged with the application the OkHttp callback reports, while
                // failure uses requestTag.
                resultData.put(NetStatusCode.applicationKey, application);
                resultData.put(NetStatusCode.dataKey, data);
                resultData.put(NetStatusCode.requestUrl, "");
                Message message = new Message();
                message.what = 1;
                message.obj = resultData;
                baseHandler.sendMessage(message);
            }

            @Override
            public void onRequestFailure(String errorMessage, IOException e) {
                Message message = new Message();
                message.what = 3;
                message.obj = e;
                message.getData().putString(NetStatusCode.applicationKey, requestTag);
                baseHandler.sendMessage(message);
            }
        };
        // Only the exact lowercase "get" sends anything; any other requestType returns with no
        // request and no callback.
        if ("get".equals(requestType)) {
            // The string from backMapToStringData is concatenated onto acUrl with nothing added
            // between them.
            String url = acUrl + AllRequestBody.backMapToStringData(infos);
            LogUtil.showLog("sendUrl", url);
            OkHttpUtils.getRequest(serverUrl, url, requestCallBack, requestTag);
        }
    }
}
