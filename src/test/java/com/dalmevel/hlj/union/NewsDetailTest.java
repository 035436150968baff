/*
 * Drives NewsDetailActivity from the Intent its own launch helper builds. The tests then act as
 * the web page or the platform would, calling the WebView's chrome client, the JavaScript
 * interface, the download listener and the close button directly. They check the title bar, the
 * loaded URL after placeholders are filled, the token and user-info exchange with the page, the
 * file chooser through the picture selector, and downloads. The session lives in App and SpUtils
 * and is read at call time, so a sign-in after the page has opened changes what the bridge
 * returns.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalmevel.hlj.union.model.UserInfo;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import app.ui.util.SpUtils;
import stubs.server.StubServer;
import support.Screens;
import support.Session;
import support.Waits;

/** The news / web detail screen, from the Intent NewsDetailActivity.launch builds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsDetailTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Waits.server();
    }

    /**
     * A plain Activity calls launch with the id n1, and the detail screen is built from exactly
     * the Intent that launch started, so the extras the screen reads are the ones launch writes.
     */
    private static NewsDetailActivity open(String title, String url) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NewsDetailActivity.launch(caller, "n1", title, url);
        return Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** The page's WebView: the first child of the frame AgentWeb puts into fl_container. */
    private static WebView web(NewsDetailActivity page) {
        return (WebView) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.fl_container)).getChildAt(0)).getChildAt(0);
    }

    private static String title(NewsDetailActivity page) {
        // Reads base_title, which first shows the shortened launch title and later the page's own
        // title.
        return ((TextView) page.findViewById(R.id.base_title)).getText().toString();
    }

    @Test
    public void theTitleIsCutThenTheAddressFilledInThenThePageTitleShown() {
        Session.signIn("13800000001");
        NewsDetailActivity page = open("工会会员服务中心欢迎您", server.url() + "h5/card?t={0}&d={1}&u={2}");
        // The 11-character title is cut to its first 8 characters plus two dots.
        assertEquals("工会会员服务中心..", title(page));
        WebView web = web(page);
        // {0} becomes App's current token; the other two placeholders get the values shown in the
        // expected URL.
        assertEquals(server.url() + "h5/card?t=" + App.getInstance().getToken() + "&d=a1b2c3d4e5f60718&u=10001", shadowOf(web).getLastLoadedUrl());

        // Firing onReceivedTitle as the WebView would replaces the cut title with the page's own
        // title, which is not shortened.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "会员服务");
        assertEquals("会员服务", title(page));
    }

    @Test
    public void theJsObjectAnswersTokenUserAndClose() {
        NewsDetailActivity page = open("活动", server.url() + "h5/act");
        // The bridge is registered under the name sxUnionObject, and the shadow returns the same
        // object the page script would call.
        NewsDetailActivity.JsBridge js = (NewsDetailActivity.JsBridge) shadowOf(web(page)).getJavascriptInterface("sxUnionObject");
        // With nobody signed in, the token comes back as an empty string, not null.
        assertEquals("", js.getLoginToken());

        Session.signIn("13800000002");
        assertEquals(App.getInstance().getToken(), js.getLoginToken());
        // updateUserInfo parses the JSON into App's user and also writes it to SpUtils.
        js.updateUserInfo("{\"uid\":\"10002\",\"account\":\"13800000002\",\"nickname\":\"小李\"}");
        assertEquals("小李", App.getInstance().getUserInfo().getNickname());
        assertEquals("小李", ((UserInfo) SpUtils.get("cache_user_key")).getNickname()); // kept for the next start

        // Both bridge calls depend on the page currently loaded: once the WebView has moved to
        // another host, the token is empty and user updates are dropped.
        web(page).loadUrl("https://news.example/a"); // a page on another site gets neither
        assertEquals("", js.getLoginToken());
        js.updateUserInfo("{\"uid\":\"10002\",\"account\":\"13800000002\",\"nickname\":\"别人\"}");
        assertEquals("小李", App.getInstance().getUserInfo().getNickname());

        js.finishPage();
        // finishPage closes the whole screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theFileChooserReturnsThePickedPhotoDownloadsGoToTheSystemAndCloseEnds() {
        // Storage permissions are granted before the page opens, so the chooser runs with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewsDetailActivity page = open("报名", server.url() + "h5/form");
        WebView web = web(page);
        // The one-element array lets the lambda store the callback's result, since a lambda may
        // capture only effectively final locals.
        Uri[][] chosen = {null};
        Screens.forgetLastPicker();
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        LocalMedia photo = new LocalMedia();
        photo.setCompressPath("/sdcard/DCIM/photo.png");
        // The picker reports through the static PictureSelectionConfig.listener, so calling it
        // plays the user picking one photo.
        PictureSelectionConfig.listener.onResult(List.of(photo)); // the picker returns the photo
        // The photo's compress path reaches the page as a file Uri, the first element of the
        // callback's array.
        assertEquals(Uri.fromFile(new File("/sdcard/DCIM/photo.png")), chosen[0][0]);

        shadowOf(web).getDownloadListener().onDownloadStart(server.url() + "files/guide.pdf", "", "", "application/pdf", 0);
        // The download is not fetched in the app; the URL is handed on in an ACTION_VIEW Intent.
        Intent download = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "files/guide.pdf", download.getDataString());

        View close = page.findViewById(R.id.closeImageView);
        // The close button is visible on this screen, and a click finishes the activity.
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(page.isFinishing());
    }
}
