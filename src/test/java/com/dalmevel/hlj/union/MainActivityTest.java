/*
 * Opens MainActivity the way the splash does, with an empty Intent. It checks the tab bar, the
 * first-run agreement dialog, the refresh of a stored user, and the in-app update download and
 * install. Each test starts the stub server first, and open(agreed) either stores the agreement
 * flag or leaves it as it was. The static texts and find helpers walk a view tree depth first, and
 * the other test classes use them to read lists and popups.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;
import com.dalmevel.hlj.union.progress.ProgressDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ui.util.SpUtils;
import stubs.server.StubServer;
import stubs.server.UnionApi;
import support.Session;
import support.Waits;

/** MainActivity as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Waits.server();
    }

    /**
     * With agreed false nothing is written, so whether the dialog shows depends on the flag
     * already stored. The agreement test's second open relies on the flag that its first confirm
     * saved.
     */
    private static MainActivity open(boolean agreed) {
        if (agreed) SpUtils.put("first_open_agreement", "first_open_agreement");
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    }

    /**
     * Clicks, then drains the main looper, so page and tab changes are settled before any
     * assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchThePagesAndThePartyTabKeepsThePage() {
        Session.signIn("13800000001");
        MainActivity main = open(true);
        ViewPager2 pages = main.findViewById(R.id.vp);
        DslTabLayout tabs = main.findViewById(R.id.indicator);
        // The tab bar has five tabs, and 首页 is the first label.
        assertEquals(5, tabs.getChildCount());
        assertEquals("首页", ((TextView) tabs.getChildAt(0).findViewById(R.id.tab_main_tv)).getText().toString());

        tap(tabs.getChildAt(1));
        assertEquals(1, pages.getCurrentItem());
        tap(tabs.getChildAt(4));
        assertEquals(4, pages.getCurrentItem());
        tap(tabs.getChildAt(2));
        assertEquals(2, pages.getCurrentItem());

        tap(tabs.getChildAt(3)); // 党建: PartyBuildApi.initLoginAccount opens the party SDK instead
        // After the party tab is tapped, the pager and the tab index both stay on page 2, the one
        // chosen before.
        assertEquals(2, pages.getCurrentItem());
        assertEquals(2, tabs.getCurrentItemIndex());
    }

    @Test
    public void firstRunAgreementNeedsTheTickAndIsAskedOnce() throws InterruptedException {
        MainActivity main = open(false);
        // With no stored agreement flag, the agreement dialog is the latest dialog and is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Tapping the description link starts NewsDetailActivity with the statement URL in
        // news_url.
        tap(dialog.findViewById(R.id.tv_desc));
        Intent statement = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), statement.getComponent().getClassName());
        assertEquals("https://portal.example/signIn/statement", statement.getStringExtra("news_url"));

        // Confirming before the box is ticked shows a toast, keeps the dialog open and writes no
        // flag.
        tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请勾选同意《用户服务协议和隐私政策》", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(SpUtils.getString("first_open_agreement"));

        // The tick is a plain click, with no looper drain after it.
        dialog.findViewById(R.id.cb).performClick();
        Thread.sleep(850); // a second tap within 800 ms is ignored
        tap(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        assertEquals("first_open_agreement", SpUtils.getString("first_open_agreement"));

        // After a reset, a second open with agreed false shows no dialog, because the first
        // confirm stored the flag.
        ShadowDialog.reset();
        open(false);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aStoredUserIsRefreshedFromTheServer() {
        Session.signIn("13800000002");
        // Keeps the stub user's nickname and sets a new one. The finally block puts the original
        // back, so later tests still see it.
        String nickname = UnionApi.user("13800000002").get("nickname").getAsString();
        UnionApi.user("13800000002").addProperty("nickname", "老李");
        try {
            // Counts the getAppUser requests made so far, so exactly one more is expected from
            // this open.
            int before = server.received("user/getAppUser").size();

            open(true);

            Waits.until(() -> "老李".equals(App.getInstance().getUserInfo().getNickname()));
            assertEquals(before + 1, server.received("user/getAppUser").size());
            // The refresh request at index before carries the token that is stored under
            // login_user_token.
            assertEquals(server.received("user/getAppUser").get(before).header("token"), SpUtils.getString("login_user_token"));
        } finally {
            UnionApi.user("13800000002").addProperty("nickname", nickname);
        }
    }

    @Test
    public void anUpdateIsOfferedDownloadedAndInstalled() {
        // Raises the stub's latest version so an update dialog appears. The finally block sets it
        // back to 12.
        UnionApi.latestVersion = 13;
        int downloads = server.received("files/union.apk").size(); // other tests may have fetched it
        try {
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            MainActivity main = open(true);
            Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(texts(popup).contains("版本更新"));

            // The package the server sends, as the system would read it: this app, signed as installed.
            Signature signer = new Signature("0a0b0c");
            // Gives the installed package the same signer as the archive info built below, so the
            // two signature sets compare equal.
            PackageInfo installed = shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName());
            installed.signatures = new Signature[]{signer};
            PackageInfo archive = new PackageInfo();
            archive.packageName = main.getPackageName();
            archive.signatures = new Signature[]{signer};
            // Tapping 确定 starts the download, which shows a ProgressDialogFragment tagged
            // progressDialog. The test reads its progress bar later.
            find(popup, "确定").performClick();
            Waits.until(() -> main.getSupportFragmentManager().findFragmentByTag("progressDialog") != null);
            ProgressBar progress = ((ProgressDialogFragment) main.getSupportFragmentManager().findFragmentByTag("progressDialog")).getDialog().findViewById(R.id.item_pb);
            // A one-element array lets the lambda record the first .apk file found. Because of the
            // null check, archive info is registered for that path only once.
            File[] apk = {null};
            Waits.until(() -> {
                File[] files = main.getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".apk"));
                if (files != null && files.length > 0 && apk[0] == null) {
                    apk[0] = files[0];
                    shadowOf(main.getPackageManager()).setPackageArchiveInfo(apk[0].getAbsolutePath(), archive);
                }
                // On each poll, the file check runs first, and the wait ends when the completion
                // toast appears.
                return "下载完成".equals(ShadowToast.getTextOfLatestToast());
            });

            // Expects full progress and exactly one more download request than before. At the end
            // it also expects a 102400-byte file.
            assertEquals(100, progress.getProgress());
            assertEquals(downloads + 1, server.received("files/union.apk").size());
            // the installer is started from the download's thread just after the toast
            Waits.until(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent install = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The install Intent views the file through the app's file provider under
            // external_cache and grants read permission on that URI.
            assertEquals("content://com.dalmevel.hlj.union.fileprovider/external_cache/" + apk[0].getName(), install.getData().toString());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertEquals(102400, apk[0].length());
        } finally {
            UnionApi.latestVersion = 12;
        }
    }

    /**
     * Joins the text of every TextView in the tree, depth first, with a '|' after each one. A
     * TextView that is also a ViewGroup adds its own text before its children's. Two TextViews
     * reading A and B give A|B|, and a tree with no TextView gives an empty string.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /**
     * Returns the first view, depth first, whose whole text equals text, or null when none does.
     * contentEquals compares only the characters, so spans on the view's text do not affect the
     * match.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
