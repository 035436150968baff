/*
 * Opens WebviewActivity with an activity-detail URL and jumpIntType 8. It checks the title shown,
 * the exact URL loaded into the BridgeWebView, that Back goes back inside the page while the web
 * view has history, and that the page's goNative bridge call closes the screen.
 */
package com.syravel.xxbusiness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.syravel.customviewlibrary.jsbridge.BridgeWebView;
import com.syravel.networklibrary.config.NetworkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import app.res.ids.IdRes;
import support.Party;
import support.Screens;
import support.Waits;

/** The SDK's H5 screen, opened as the activity lists open an activity's details. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @Test
    public void theH5PageShowsWithItsTitleGoesBackInItselfAndClosesOnGoNative() throws Exception {
        Waits.server();
        // The token from signIn ends the URL, and the loaded URL is later compared with this whole
        // string.
        String url = NetworkConfig.getHtml() + "service/activity/detail/7001?token=" + Party.signIn("dangyuan01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("jumpType", url).putExtra("jumpIntType", 8);
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        BridgeWebView web = activity.findViewById(IdRes.bridgewebview);
        assertTrue(Screens.shown(activity, "志愿者活动详情"));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // With history reported, Back must be consumed by the web view: one goBack call, and the
        // activity stays open.
        shadowOf(web).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // the page calling window.WebViewJavascriptBridge.callHandler("goNative", data, callbackId)
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
        // getMethod finds only public methods. setAccessible lets invoke run even when the bridge
        // object's class is not public.
        Method callHandler = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        callHandler.setAccessible(true);
        callHandler.invoke(bridge, "goNative", "{}", "cb1");
        // The screen may finish only after work posted to the main looper, so the test idles it
        // until isFinishing() holds.
        Waits.until(activity::isFinishing);
    }
}
