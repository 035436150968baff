/*
 * Exercises three actions of the settings screen. The version check shows an upgrade dialog when
 * the stub API offers a newer label, the image cache can be cleared and its size is shown in the
 * screen, and logging out ends the session. open() builds the screen the way the account page
 * does, and the password tests also use it to reach the password row.
 */
package com.dalmevel.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.dalmevel.wizpb.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.resources2.ViewIds;
import stubs.server.PartyApi;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** 设置 (the SDK's): version check, image cache, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static SettingActivity open() {
        // as the 我的 page's 设置 row builds it
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    @After
    public void noNewVersion() {
        // latestLabel is static and shared by every test, so it is reset after each one to keep a
        // version set here from reaching the others.
        PartyApi.latestLabel = "";
    }

    @Test
    public void aNewVersionIsOffered() {
        Party.signIn("dangyuan01");
        StubServer.start();
        PartyApi.latestLabel = "2.0.0";
        SettingActivity activity = open();

        activity.findViewById(ViewIds.set_ckeck_update_layout).performClick();
        // The dialog appears only after the server answers, so the wait checks that a dialog
        // exists and that its title is drawn.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "版本升级"));
        assertTrue(Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修复已知问题"));
    }

    @Test
    public void theImageCacheIsShownWithItsSizeAndCleared() throws Exception {
        Party.signIn("dangyuan01");
        Glide.tearDown(); // Glide keeps the cache folder of the first test that used it
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // A file of 2048 bytes is exactly 2048 / 1024 = 2.00KB, the size the screen must show.
        Files.write(new File(cache, "picture.0").toPath(), new byte[2048]);
        SettingActivity activity = open();
        assertTrue(Screens.shown(activity, "2.00KB"));

        activity.findViewById(ViewIds.set_clear_cache_layout).performClick();
        assertEquals("清理中请稍候……", ShadowToast.getTextOfLatestToast());
        // Success is reported after a delay that three seconds of looper time runs. The file
        // itself may be removed later, which is why the last line waits for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.shown(activity, "0.00B"));
        Waits.until(() -> !new File(cache, "picture.0").exists());
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLoginScreen() {
        String token = Party.signIn("dangyuan01");
        StubServer.start();
        SettingActivity activity = open();

        activity.findViewById(ViewIds.set_log_out_bt).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted());
        // The token returned by sign-in must be inactive at the stub API, which shows that logout
        // reached the server.
        assertFalse(PartyApi.active(token));
        assertTrue(activity.isFinishing());
    }
}
