/*
 * Tests SettingActivity, built from an empty Intent, for a guest and for a signed-in user against
 * the stub server. It covers the version and privacy link, the password row opening
 * RegisterForgetActivity in reset mode, and sizing and clearing the cache directory. It also
 * covers the update check that downloads the apk after confirmation, and logout, which clears the
 * user and token from both App and SpUtils. Dialog contents are read through the most recent
 * dialog's decor view, and taps go through ServiceTabTest.tap so that posted work runs.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalmevel.hlj.union.module.home_tab.my.SettingActivity;
import com.dalmevel.hlj.union.module.login.RegisterForgetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import app.ui.util.SpUtils;
import stubs.server.StubServer;
import stubs.server.UnionApi;
import support.Session;
import support.Waits;

/** 设置, opened from the 设置 row of tab 我的. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Waits.server();
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
    }

    private static String text(SettingActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    private static View popup() {
        // Gives the decor view of the most recently created dialog, so texts and buttons inside it
        // can be found by their labels.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void aGuestSeesTheVersionAndPrivacy() {
        SettingActivity settings = open();
        assertEquals("设置", text(settings, R.id.base_title));
        assertEquals("1.0.1.11", text(settings, R.id.tv_version));
        // A guest has no exit button on screen.
        assertFalse(settings.findViewById(R.id.exit_btn).isShown());

        ServiceTabTest.tap(settings.findViewById(R.id.tv_privacy));
        assertEquals("https://portal.union.example/signIn/statement", shadowOf(settings).getNextStartedActivity().getStringExtra("news_url"));
    }

    @Test
    public void passwordOpensThePasswordResetForAUser() {
        Session.signIn("13800000002");
        SettingActivity settings = open();
        ServiceTabTest.tap(settings.findViewById(R.id.view_password));
        Intent reset = shadowOf(settings).getNextStartedActivity();
        assertEquals(RegisterForgetActivity.class.getName(), reset.getComponent().getClassName());
        // The default passed here is true, so a false result proves the screen put the extra and
        // set it to false.
        assertFalse(reset.getBooleanExtra("is_register", true));
    }

    @Test
    public void theCacheSizeIsShownAndCleared() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        try (RandomAccessFile file = new RandomAccessFile(junk, "rw")) {
            // setLength makes the file 3 * 1024 * 1024 = 3145728 bytes, which the screen shows as
            // 3.0M.
            file.setLength(3 * 1024 * 1024);
        }
        SettingActivity settings = open();
        // The size is computed after the screen opens, so the test polls for it.
        Waits.until(() -> "3.0M".equals(text(settings, R.id.tv_cache)));

        ServiceTabTest.tap(settings.findViewById(R.id.view_cache));
        Waits.until(() -> "0K".equals(text(settings, R.id.tv_cache)));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // Clearing resets the label to 0K and deletes the file itself.
        assertFalse(junk.exists());
    }

    @Test
    public void checkingForAnUpdateOffersTheNewVersionAndDownloadsIt() {
        // Setting the server's latest version to 13 makes the check report an update; finally puts
        // 12 back for the other tests.
        UnionApi.latestVersion = 13;
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            SettingActivity settings = open();
            // Counting apk requests first lets the wait below look for exactly one new download.
            int before = server.received("files/union.apk").size();
            ServiceTabTest.tap(settings.findViewById(R.id.view_check));
            Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(MainActivityTest.texts(popup()).contains("版本更新"));
            ServiceTabTest.tap(MainActivityTest.find(popup(), "确定"));
            Waits.until(() -> server.received("files/union.apk").size() == before + 1);
        } finally {
            UnionApi.latestVersion = 12;
        }
    }

    @Test
    public void logoutAsksThenClearsTheUserAndTokenAndCloses() {
        Session.signIn("13800000001");
        SettingActivity settings = open();
        ServiceTabTest.tap(settings.findViewById(R.id.exit_btn));
        assertTrue(MainActivityTest.texts(popup()).contains("确认退出登录?"));
        // Confirming closes the screen and clears the session in one step.
        ServiceTabTest.tap(MainActivityTest.find(popup(), "确认"));
        assertTrue(settings.isFinishing());
        assertNull(App.getInstance().getUserInfo());
        assertNull(SpUtils.getString("cache_user_key"));
        // App's token becomes an empty string, while the stored copies under both keys are removed
        // and read back as null.
        assertEquals("", App.getInstance().getToken());
        assertNull(SpUtils.getString("login_user_token"));
    }
}
