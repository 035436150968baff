/*
 * Shows a text result passed in by Intent. If the whole text is a web address, it is loaded in an
 * embedded WebView; otherwise it is shown in a TextView. onCreate binds the three views,
 * configures the WebView, attaches the two client objects and then picks one branch. The
 * WebViewClient keeps followed links inside the same view, and the WebChromeClient drives the
 * progress bar while a page loads.
 */
package com.dalmevel.scan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.resource.IdRes;
import app.resource.LayoutRes;

public class ShowResultActivity extends AppCompatActivity {

    private WebView webView;
    private TextView textView;
    private ProgressBar progressBar;
    /**
     * Copy of the intent extra read in onCreate; null until then.
     */
    private String resultText;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // Loading the new address into the same view and returning true keeps link navigation
        // inside this activity instead of handing it to another app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is hidden once loading reports 100 percent. Any lower value, e.g. 40, shows
            // it again with that value, so a new navigation brings it back.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.layout_activity_show_result);
        webView = findViewById(IdRes.web_content);
        textView = findViewById(IdRes.tv);
        progressBar = findViewById(IdRes.progress);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays the page out at its own viewport width and then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        Intent intent = getIntent();
        if (intent != null) {
            String resultText = intent.getStringExtra("text_from_pic");
            this.resultText = resultText;
            // A scanned link is opened in the web view, anything else is shown as plain text
            if (Patterns.WEB_URL.matcher(resultText).matches()) {
                textView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                String url = this.resultText;
                if (!url.contains("://")) {
                    url = "http://" + url;
                }
                webView.loadUrl(url);
            } else {
                textView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                // The progress bar is hidden here because no page will load to hide it at 100.
                progressBar.setVisibility(View.GONE);
                textView.setText(this.resultText);
            }
        }
    }
}
