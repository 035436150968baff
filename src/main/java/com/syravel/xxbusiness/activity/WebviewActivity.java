/*
 * Shows a web page in a BridgeWebView with a progress bar and an optional title bar.
 * initBundleData reads a page type and a URL from the launching Intent. init binds the views,
 * picks a title from the type and calls initWebView, which configures the view, loads the URL and
 * registers a goNative handler that closes the screen. Back presses step through the page history
 * before leaving, and onDestroy destroys the WebView.
 */
package com.syravel.xxbusiness.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.syravel.customviewlibrary.jsbridge.BridgeHandler;
import com.syravel.customviewlibrary.jsbridge.BridgeWebView;
import com.syravel.customviewlibrary.jsbridge.CallBackFunction;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.LogUtil;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;
import app.ui.base.BaseActivity;

/***********************************************************************************
 类 说 明:  WebView的Activity
 ***********************************************************************************/
public class WebviewActivity extends BaseActivity {

    /**
     * These views are bound in init through findViewById; initWebView and onKeyDown use them
     * without null checks, so they rely on init having run first.
     */
    private RelativeLayout titleLayout;
    private ProgressBar progressBar;
    private BridgeWebView webView;
    //  跳转页面类型
    private int jumpIntType = 0;
    //  WebView显示的url
    private String showUrl = "";

    //  设置WebView的webSettings
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript is switched on for the page and the bridge handler below. Text zoom 100
        // ignores the system font scale, and the two viewport settings make wide pages fit the
        // screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtil.showLog("onProgressChanged", "newProgress:" + newProgress);
                // At 100 the bar is hidden. Any lower value shows it again if it was hidden, so a
                // later navigation brings the bar back; for example, 35 makes it visible with
                // progress 35.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Loads the URL that initBundleData read, so initBundleData must have run before init
        // calls this method.
        webView.loadUrl(showUrl);

        // A goNative call from the page logs its data and then closes this screen through
        // CTX.finish(); nothing is sent back through function.
        webView.registerHandler("goNative", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.showLog("registerHandler", "data:" + data);
                CTX.finish();
            }
        });
    }

    //  界面Id
    @Override
    protected int getContentViewId() {
        return LayoutIds.have_jswebview_layout;
    }

    @Override
    protected void init() {
        titleLayout = findViewById(IdRes.all_top_title_layout);
        progressBar = findViewById(IdRes.web_pro_state);
        webView = findViewById(IdRes.bridgewebview);
        progressBar.setVisibility(View.VISIBLE);
        // Type 5 hides the title bar but still sets its text. Types 6 to 9 and 16 only set the
        // title. Any other value, including the default 0, leaves the title as it is.
        switch (jumpIntType) {
            case 5:
                titleLayout.setVisibility(View.GONE);
                setTitleContent("结队帮扶");
                break;
            case 6:
                setTitleContent("学霸榜");
                break;
            case 7:
                setTitleContent("党费缴纳");
                break;
            case 8:
                setTitleContent("志愿者活动详情");
                break;
            case 9:
                setTitleContent("读书活动详情");
                break;
            case 16:
                setTitleContent("隐私协议");
                break;
        }
        initWebView();
    }

    //  获取Intent数据
    @Override
    protected void initBundleData() {
        // The page type comes from the extra named jumpIntType, while the URL is read from the
        // extra named jumpType.
        jumpIntType = IntentDataUtils.getIntData(getIntent(), "jumpIntType");
        showUrl = IntentDataUtils.getStringData(getIntent(), "jumpType");
        LogUtil.showLog("initBundleData", "showUrl:" + showUrl);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before init bound the view; the WebView is
        // destroyed before the base class runs its own onDestroy.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    //  重写返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //  ①点击返回按钮时能够监听
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            //  ③点击返回后，返回到上级网页，而不是退出
            webView.goBack();
            // Returning true consumes the key, so the activity stays open; when there is no page
            // history, the event goes to the base class instead.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
