/*
 * Builds the SDK's main screen once per test, in field initialisers that run in order: the shared
 * stub server, a signed-in user whose token the web tab must carry, the number of banner requests
 * so far, and then the activity itself. Tabs are switched through tab(), which sleeps first
 * because the screen ignores quick taps. The tests check each tab's page and that a late reply
 * still fills the page that asked. They also check that back goes back in the web page before
 * closing the screen, and that the web page's file chooser gets a picture through the permission
 * request and the album.
 */
package com.dalmevel.wizpb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubs.server.StubServer;
import support.FileProviders;
import support.Party;
import support.Screens;
import support.Waits;

/** The SDK's main screen as the login chain opens it; a tall screen shows whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class AppMainActivityTest {
    private final StubServer server = Waits.server();
    private final String token = Party.signIn("dangyuan01");
    /**
     * This count is read before the activity is built, so a later count of banners + 1 means the
     * home page asked exactly once.
     */
    private final int banners = server.received("gbs/api/cms/IndexBanner").size();
    private final ActivityController<AppMainActivity> controller = Robolectric.buildActivity(AppMainActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class)).setup();
    private final AppMainActivity main = controller.get();

    private void tab(int index) throws InterruptedException {
        Thread.sleep(310); // taps within 300 ms of the last one are dropped
        ((ViewGroup) main.findViewById(R.id.app_main_tab_layout)).getChildAt(index).performClick();
    }

    @Test
    public void theFiveTabsShowTheirPages() throws InterruptedException {
        Waits.until(() -> Screens.shown(main, "党建要闻") && Screens.shown(main, "深入学习贯彻党的二十大精神"));

        tab(1);
        Waits.until(() -> Screens.shown(main, "党内文件") && Screens.shown(main, "支部堡垒"));
        assertFalse(Screens.shown(main, "党建要闻"));

        tab(2);
        BridgeWebView web = main.findViewById(R.id.bridgewebview);
        assertTrue(web.isShown());
        // The management tab loads the server's management page with the session token appended as
        // a query parameter.
        assertEquals(server.url() + "wizpbapp/management?token=" + token, shadowOf(web).getLastLoadedUrl());

        tab(3);
        Waits.until(() -> Screens.shown(main, "市直机关") && Screens.shown(main, "区县党委"));

        tab(4);
        Waits.until(() -> Screens.shown(main, "我的日程") && Screens.shown(main, "设置"));
    }

    @Test
    public void aReplyGoesToThePageThatAskedEvenAfterATabChange() throws InterruptedException {
        tab(1); // the home page's request is still on its way
        Waits.until(() -> Screens.shown(main, "党内文件"));
        // Back on the home tab, the article must appear from the reply that was already on its
        // way.
        tab(0);
        Waits.until(() -> Screens.shown(main, "深入学习贯彻党的二十大精神"));
        assertEquals(banners + 1, server.received("gbs/api/cms/IndexBanner").size()); // the first reply filled it
    }

    @Test
    public void backGoesBackInTheWebPageFirst() throws InterruptedException {
        tab(2);
        BridgeWebView web = main.findViewById(R.id.bridgewebview);
        // The shadow's canGoBack flag picks the path: when it is true, back calls goBack once and
        // keeps the screen open; when it is false, back finishes the screen.
        shadowOf(web).setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(main.isFinishing());

        shadowOf(web).setCanGoBack(false);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theManagementPagesPictureComesThroughThePermissionAndTheAlbum() throws Exception {
        FileProviders.forgetRoots();
        tab(2);
        BridgeWebView web = main.findViewById(R.id.bridgewebview);
        Uri[][] chosen = new Uri[1][];
        // The chooser callback stores the chosen Uris in a one-element array, since a lambda can
        // only write through an effectively final holder.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        Dialog choices = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shown(choices.getWindow().getDecorView(), "相册选取"));

        ((ViewGroup) choices.findViewById(com.dalmevel.hlj.union.R.id.dialog_have_listview)).getChildAt(1).performClick();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // The grant is delivered with request code 4113; the album opening afterwards shows that
        // this code is the one the screen asked with.
        main.onRequestPermissionsResult(4113, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = File.createTempFile("photo", ".png");
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Waits.until(() -> chosen[0] != null);
        // The picked file is passed on as a Uri under the app's own .fileprovider authority, not
        // as the raw file Uri from the album.
        assertEquals(main.getPackageName() + ".fileprovider", chosen[0][0].getAuthority());
        // The choice dialog is closed once the picture has been handed to the web page.
        assertFalse(choices.isShowing());
    }
}
