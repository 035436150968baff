/*
 * Opens MainActivity on tab 2 through the ServiceTabTest helpers and checks the CenterFragment
 * card for a guest, a signed-in user without member info, and a member. Each state is read from
 * the card's description text, its button label and the activity the button starts, through
 * Robolectric's shadowOf. The member test signs in after the card is first shown, then switches
 * tabs away and back so the card reloads. It then decodes both generated code images with ZXing to
 * check that each holds the card number.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.angcyo.tablayout.DslTabLayout;
import com.dalmevel.hlj.union.home.card.CenterFragment;
import com.dalmevel.hlj.union.module.login.LoginActivity;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import support.Session;
import support.Waits;

/** The centre card, tab 2: its three states, read again on every resume. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CenterCardTest {

    @Before
    public void startServer() {
        Waits.server();
    }

    /**
     * Reads a TextView under the card by id as a String. An id that is not a TextView throws
     * ClassCastException.
     */
    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void aGuestIsSentToLogIn() {
        MainActivity main = ServiceTabTest.tab(2);
        View card = ServiceTabTest.page(main, CenterFragment.class);
        assertEquals(main.getString(R.string.main_center_un_login_desc), text(card, R.id.center_desc_tv));
        ServiceTabTest.tap(card.findViewById(R.id.center_go_btn));
        // The label is checked after the tap, so tapping leaves the guest card unchanged; the
        // tap's only effect is the started LoginActivity.
        assertEquals("去登录", text(card, R.id.center_go_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutMemberInfoIsSentToCertification() {
        Session.signIn("13800000002");
        MainActivity main = ServiceTabTest.tab(2);
        View card = ServiceTabTest.page(main, CenterFragment.class);
        assertEquals(main.getString(R.string.main_center_un_join_desc), text(card, R.id.center_desc_tv));
        assertEquals("去认证", text(card, R.id.center_go_btn));
        ServiceTabTest.tap(card.findViewById(R.id.center_go_btn));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), page.getComponent().getClassName());
        // The extra still holds the {0} placeholder. NewsDetailActivity fills in the session token
        // when it loads, as checked below.
        assertEquals("https://app.union.example/initiate/appMemberCertification?token={0}", page.getStringExtra("news_url"));

        // setup runs the activity through create, start and resume with the button's intent, so
        // its WebView has already loaded the page.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, page).setup().get();
        assertEquals("https://app.union.example/initiate/appMemberCertification?token=" + App.getInstance().getToken(),
                shadowOf(webView(detail.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * Searches the view tree depth first and returns the first WebView it meets, or null when
     * there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aMemberSeesTheCardNumberWithItsBarAndQrCodesAfterLoggingInElsewhere() throws Exception {
        MainActivity main = ServiceTabTest.tab(2);
        View card = ServiceTabTest.page(main, CenterFragment.class);
        // isShown also checks every ancestor, so this holds whether tv_card itself or one of its
        // containers is hidden.
        assertFalse(card.findViewById(R.id.tv_card).isShown());

        Session.signIn("13800000001"); // as the login screen leaves it; the card is read on the next resume
        DslTabLayout tabs = main.findViewById(R.id.indicator);
        // The switch taps the tab views themselves, so it goes through the tab layout's own click
        // handling.
        ServiceTabTest.tap(tabs.getChildAt(4));
        ServiceTabTest.tap(tabs.getChildAt(2));

        assertTrue(card.findViewById(R.id.tv_card).isShown());
        assertFalse(card.findViewById(R.id.center_desc_tv).isShown());
        assertEquals("2301000012345678", text(card, R.id.tv_card));
        ImageView bar = card.findViewById(R.id.center_sdv_card1), qr = card.findViewById(R.id.center_sdv_card2);
        // Both images are set asynchronously, so the test waits for both drawables before
        // decoding.
        Waits.until(() -> bar.getDrawable() != null && qr.getDrawable() != null);
        assertEquals("2301000012345678", decode(bar));
        assertEquals("2301000012345678", decode(qr));
    }

    /** The code the picture shows, read as a scanner would. */
    static String decode(ImageView view) throws Exception {
        // A drawable that is not a BitmapDrawable throws ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // With stride w, getPixels copies the whole bitmap row by row as ARGB ints, the layout
        // RGBLuminanceSource takes.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // MultiFormatReader tries each format it supports, so one call decodes both the barcode
        // and the QR code. It throws NotFoundException when nothing is readable.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
