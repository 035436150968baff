/*
 * Checks the change-password screen end to end: each test reaches it through the settings screen's
 * row, fills the old password and the new one twice, and submits. A success shows a toast and
 * closes the screen only after two seconds of main-looper time. A wrong old password is refused by
 * the server and the screen stays open. A mismatch between the two new entries is caught before
 * any request is made. The stub server keeps the changed password, so the first test changes it
 * back to the value later tests sign in with.
 */
package com.dalmevel.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.resources2.ViewIds;
import app.ui.base.UserInfoStore;
import stubs.server.StubServer;
import support.Party;
import support.Waits;

/** 修改密码, opened from 设置: the old password is checked by the server, the new one twice by the screen. */
@RunWith(RobolectricTestRunner.class)
public class SetNewLoginPWActivityTest {

    /** Opens 修改密码 from 设置, with the user's info cached, and submits the three fields. */
    private static SetNewLoginPWActivity submit(String old, String password, String again) {
        // The user's info is requested and awaited before the row is tapped, so the stored account
        // is present when the password screen reads it.
        SettingActivity setting = SettingActivityTest.open();
        UserInfoStore store = setting.getMyUserInfo();
        setting.getUserInfo();
        Waits.until(() -> "dangyuan01".equals(store.getValue("account")));
        setting.findViewById(ViewIds.set_update_pw_layout).performClick();
        // The password screen is built from the exact Intent that settings started, so any extras
        // settings added reach it.
        Intent intent = shadowOf(setting).getNextStartedActivity();
        SetNewLoginPWActivity activity = Robolectric.buildActivity(SetNewLoginPWActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(ViewIds.set_login_pw_et)).setText(old);
        ((EditText) activity.findViewById(ViewIds.set_login_pw_again_et)).setText(password);
        ((EditText) activity.findViewById(ViewIds.set_again_login_pw_again_et)).setText(again);
        activity.findViewById(ViewIds.set_login_pw_bt).performClick();
        return activity;
    }

    @Test
    public void theNewPasswordIsKeptAndTheScreenClosesAfterTwoSeconds() {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        // Counting the updatePassword requests already received lets the check below read the one
        // this submit sends, at index sent, even when earlier tests have already sent some.
        int sent = server.received("gbs/api/app/updatePassword").size();
        SetNewLoginPWActivity activity = submit("123456", "654321", "654321");
        Waits.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Two seconds of main-looper time run the delayed finish; without idling, the screen would
        // stay open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals("dangyuan01", server.received("gbs/api/app/updatePassword").get(sent).json().get("account").getAsString());

        SetNewLoginPWActivity back = submit("654321", "123456", "123456"); // the kept one is now the old one
        // Idling inside the wait repeats until this reply has arrived and its two-second delay has
        // passed, since the reply comes at no fixed time.
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return back.isFinishing();
        });
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        Party.signIn("dangyuan01");
        StubServer.start();
        SetNewLoginPWActivity activity = submit("000000", "654321", "654321");
        Waits.until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The same two seconds are idled here to show that no delayed finish is queued after a
        // refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void differentNewPasswordsAreNotSent() {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        int sent = server.received("gbs/api/app/updatePassword").size();
        submit("123456", "654321", "654322");
        // No wait is needed because the mismatch toast is shown during the click itself. The
        // unchanged request count shows nothing was sent.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.received("gbs/api/app/updatePassword").size());
    }
}
