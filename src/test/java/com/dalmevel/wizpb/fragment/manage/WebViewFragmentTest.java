package com.dalmevel.wizpb.fragment.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dalmevel.home.activity.HomeNewsDetailsActivity;
import com.dalmevel.wizpb.activity.AppMainActivity;
import com.dalmevel.wizpb.login.WelcomeActivity;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import support.Party;
import support.Screens;
import support.Waits;

/** 管理 of AppMainActivity (issue 10, job 3): what the management page asks of the app through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    /** The page calling window.WebViewJavascriptBridge.callHandler(name, data, callbackId). */
    private static void call(BridgeWebView web, String name, String data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
        Method callHandler = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        callHandler.setAccessible(true);
        callHandler.invoke(bridge, name, data, "cb1");
        Waits.until(() -> true);
    }

    @Test
    public void thePageOpensAnArticleAndShowsAndHidesTheWatermark() throws Exception {
        Waits.server();
        Party.signIn("dangyuan01");
        Robolectric.buildActivity(WelcomeActivity.class).setup(); // the user's info comes as the SDK's entry loads it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(AppMainActivity.class.getName(), Screens.awaitStarted());
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class)).setup().get();
        Thread.sleep(310); // taps within 300 ms of the last one are dropped
        ((ViewGroup) main.findViewById(R.id.app_main_tab_layout)).getChildAt(2).performClick();
        BridgeWebView web = main.findViewById(R.id.bridgewebview);

        call(web, "openNews", "{\"actName\":\"jump\",\"id\":\"a101\",\"jumpUrl\":\"http://h5/article/a101\"}");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeNewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a101", detail.getStringExtra("jumpType"));
        assertEquals("http://h5/article/a101", detail.getStringExtra("AllStringJumpVaule"));

        View watermark = ((ViewGroup) web.getParent()).findViewById(R.id.watermarkview);
        call(web, "showwatermark", "");
        assertTrue(watermark.isShown());
        List<String> drawn = new ArrayList<>();
        watermark.getBackground().setBounds(0, 0, 100, 100);
        watermark.getBackground().draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        assertTrue(drawn.contains("李党员"));

        call(web, "closewatermark", "");
        assertEquals(View.GONE, watermark.getVisibility());
    }
}
