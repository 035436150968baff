/*
 * Hosts a JS-bridge web page for the management area and answers the page's file-upload requests
 * with a photo from the camera or the album. The page URL carries the user token, and the page can
 * call back to open a news screen or to show or hide the watermark. A file chooser request stores
 * its callbacks and shows a three-item dialog. The chosen item triggers a permission check; once
 * it is granted, the host activity captures the picture and showPicFromCamera returns it to the
 * page. Each stored callback is answered once and then cleared.
 */
package com.dalmevel.wizpb.fragment.manage;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.dalmevel.wizpb.activity.AppMainActivity;
import com.dalmevel.wizpb.main.R;
import com.xzkb.dialoglibrary.dialog.VerticalListDialog;
import com.syravel.customviewlibrary.jsbridge.BridgeHandler;
import com.syravel.customviewlibrary.jsbridge.BridgeWebChromeClient;
import com.syravel.customviewlibrary.jsbridge.BridgeWebView;
import com.syravel.customviewlibrary.jsbridge.CallBackFunction;
import com.syravel.networklibrary.config.NetworkConfig;
import com.syravel.toolboxlibrary.FileUtiles;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.ViewUtils;

import app.ui.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewFragment extends BaseFragment {

    private BridgeWebView linkWebview;

    /**
     * Pending chooser callbacks, one in array form and one in single-Uri form; whichever is
     * non-null gets answered and is then nulled.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadMessage;

    private String url = "";

    private VerticalListDialog haveListDialog;

    private RelativeLayout allTopTitleLayout;

    //获取图片的方式栏
    private String[] picArray = {"拍照", "相册选取", "取消"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.have_jswebview_layout, null);
            initView();
        }
        return rootView;
    }

    private void initView() {
        getUserInfo().getValue("realName");

        allTopTitleLayout = rootView.findViewById(R.id.all_top_title_layout);
        // Hides the shared title bar, so only the web content is shown.
        allTopTitleLayout.setVisibility(View.GONE);

        linkWebview = (BridgeWebView) rootView.findViewById(R.id.bridgewebview);
        // The token goes in as a query parameter, while the log line below prints the URL without
        // it.
        url = NetworkConfig.getHtml() + "management?token=" + getUserInfo().getToken();
        LogUtil.showLog("initView", "url:" + NetworkConfig.getHtml() + "management");

        initWebView();
    }


    private void initWebView() {
        linkWebview.setWebChromeClient(new BridgeWebChromeClient() {
            @Override
            public void openChooseFile(WebView webView, ValueCallback<Uri[]> uploadMsg, ValueCallback<Uri> filePathCallback) {
                super.openChooseFile(webView, uploadMsg, filePathCallback);
                // Both callbacks are kept so the later picture result can be delivered to
                // whichever one the web view supplied.
                mUploadMessage=filePathCallback;
                mUploadCallbackAboveL=uploadMsg;
                WebViewFragment.this.showChoosePicDialog();
            }
        });
        linkWebview.loadUrl(url);
        linkWebview.registerHandler("openNews", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String actName = JsonUtils.getValueFromJSONObject(jsonObject, "actName");
                    // Only actName "jump" is handled; other names are ignored, and malformed JSON
                    // is only logged.
                    if ("jump".equals(actName)) {
                        Class classInstance = getClassInstanceByName(getAllUiClassNameConfig().openNewsClassName);
                        // A new bundle replaces the inherited one and carries the news id and jump
                        // URL into the opened screen.
                        bundle = new Bundle();
                        bundle.putSerializable("jumpType", JsonUtils.getValueFromJSONObject(jsonObject, "id"));
                        bundle.putString("AllStringJumpVaule", JsonUtils.getValueFromJSONObject(jsonObject, "jumpUrl"));
                        toJumpActivity(getActivity(), classInstance);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        linkWebview.registerHandler("closewatermark", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Hides the watermark only if one exists; showwatermark adds it again on the
                // watermarkview container.
                if (watermarkView != null)
                    watermarkView.setVisibility(View.GONE);
            }
        });
        linkWebview.registerHandler("showwatermark", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                addWaterMark(R.id.watermarkview);
            }
        });
    }


    @Override
    public boolean canGoBack() {
        // Back navigation follows the web history once the web view exists, and falls back to the
        // base behaviour otherwise.
        if (linkWebview != null)
            return linkWebview.canGoBack();
        else
            return super.canGoBack();
    }

    @Override
    public void goBack() {
        if (linkWebview != null && linkWebview.canGoBack()) {
            linkWebview.goBack();
        }
    }

    @Override
    public void onOtherClicked(int index, int brakeIndex) {
        super.onOtherClicked(index, brakeIndex);
        // The index follows picArray order: 0 take photo, 1 album, 2 cancel. Each request code set
        // here reappears in afterPermissionOpen.
        switch (index) {
            case 0://调用摄像机功能
                initPermissionUtils(4114);
                permissionUtils.checkUsePermission(getActivity(), permissionUtils.CARMER);
                break;
            case 1://调用相册功能
                initPermissionUtils(4113);
                permissionUtils.checkUsePermission(getActivity(), permissionUtils.ALBUM);
                break;
            default://隐藏对话框
                haveListDialog.dismiss();
                // Cancel answers the chooser with no file, so the page is not left waiting.
                cancelPendingUpload();
                break;
        }
    }

    //弹出选择图片方式的对话框
    private void showChoosePicDialog() {
        // Built on first use and reused for later chooser requests.
        if (haveListDialog == null) {
            haveListDialog = new VerticalListDialog.Builder().setShowItemBg(false).setList(ListUtils.arrayStringToList(picArray)).
                    setInfoDialogListener(backInfoDialogListener(2456)).build(getActivity());
            ViewUtils.fillToshow(haveListDialog);
        }
        haveListDialog.show();
    }

    // Answers any pending file chooser with no file.
    private void cancelPendingUpload() {
        // Clearing each field after answering it keeps a callback from being answered twice.
        if (null != mUploadMessage) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (null != mUploadCallbackAboveL) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public void showPicFromCamera(int phoneViewId, Bitmap bitmap, String path) {
        super.showPicFromCamera(phoneViewId, bitmap, path);
        LogUtil.showLog("showPicFromCamera", path);
        if (haveListDialog != null)
            haveListDialog.dismiss();
        // With an empty path the pending chooser is answered with no file.
        if (StringUtils.isStringToNUll(path)) {
            cancelPendingUpload();
            return;
        }
        // The path is turned into a content Uri through the app's file provider, whose authority
        // is the package name plus ".fileprovider".
        Uri result = FileUtiles.backFileUri(getActivity(), path, getActivity().getPackageName() + ".fileprovider");
        if (null != mUploadMessage) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        if (null != mUploadCallbackAboveL) {
            // The array callback receives the same Uri wrapped as a one-element array.
            mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public void afterPermissionOpen(int requestPermissionCode) {
        super.afterPermissionOpen(requestPermissionCode);
        // The codes match those set in onOtherClicked; the host must be an AppMainActivity, or the
        // cast throws ClassCastException.
        switch (requestPermissionCode) {
            case 4114:
                ((AppMainActivity) getActivity()).takeCardPic(4114);
                break;
            case 4113:
                ((AppMainActivity) getActivity()).toAlbumToGetPic(4113);
                break;
        }
    }

    @Override
    public void afterPermissionClose(int requestPermissionCode) {
        // A refusal only shows a toast asking the user to grant the permission in the settings
        // screen.
        super.afterPermissionClose(requestPermissionCode);
        ((AppMainActivity) getActivity()).showToast("请前往设置界面打开相应权限进行授权");
    }
}
