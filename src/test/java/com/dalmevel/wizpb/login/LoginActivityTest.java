/*
 * Drives a freshly built LoginActivity against the stub server. A correct account reaches the main
 * screen and fills the store, and a wrong password shows the server's message. Empty fields are
 * refused before any request, and the hint dialog, password clear icon and privacy row each react
 * to a tap. Field initialisers run in order: server, then store, then screen. type fills both
 * fields, and tap clicks a view by id and then waits once.
 */
package com.dalmevel.wizpb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalmevel.wizpb.activity.AppMainActivity;
import com.dalmevel.wizpb.main.R;
import com.google.gson.JsonObject;
import com.syravel.xxbusiness.activity.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.base.AgreementConfig;
import app.ui.base.UserInfoStore;
import stubs.server.PartyApi;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

import static org.robolectric.Shadows.shadowOf;

/** The party login screen, as the welcome screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final StubServer server = Waits.server();
    private final UserInfoStore store = Party.store();
    /**
     * Built in a field initialiser, so each test gets a new screen, created after the server and
     * store exist.
     */
    private final LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();

    private void type(String account, String password) {
        ((EditText) login.findViewById(R.id.login_username_et)).setText(account);
        ((EditText) login.findViewById(R.id.login_user_password_et)).setText(password);
    }

    private void tap(int id) {
        login.findViewById(id).performClick();
        // Called with an always-true condition to let work queued by the click run before
        // asserting.
        Waits.until(() -> true);
    }

    @Test
    public void theAccountLogsInAndTheMainScreenOpens() {
        type("dangyuan01", "123456");
        tap(R.id.app_login_bt);

        assertEquals(AppMainActivity.class.getName(), Screens.awaitStarted());
        // The newest login request's JSON body carries the account and password exactly as typed.
        JsonObject sent = server.received("gbs/api/app/login").get(server.received("gbs/api/app/login").size() - 1).json();
        assertEquals("dangyuan01", sent.get("account").getAsString());
        assertEquals("123456", sent.get("password").getAsString());
        assertTrue(store.isLogin());
        // The stored token must be active on the server, and the branch name from the reply is
        // saved in the store.
        assertTrue(PartyApi.active(store.getToken()));
        assertEquals("第一党支部", store.getValue("partyOrgName"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        type("dangyuan01", "654321");
        tap(R.id.app_login_bt);

        // The toast text comes from the server's reply, not from the screen.
        Waits.until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(store.isLogin());
        // A failed login starts no other screen.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void emptyFieldsAreRefused() throws InterruptedException {
        // Counts earlier login requests; neither empty-field case may add one.
        int sent = server.received("gbs/api/app/login").size();
        type("", "123456");
        tap(R.id.app_login_bt);
        assertEquals("请输入登录用户名", ShadowToast.getTextOfLatestToast());

        Thread.sleep(310); // taps within 300 ms of the last one are dropped
        type("dangyuan01", "");
        tap(R.id.app_login_bt);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.received("gbs/api/app/login").size());
    }

    @Test
    public void forgottenPasswordShowsTheHint() {
        tap(R.id.login_forget_pw_hint_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.shown(dialog.getWindow().getDecorView(), "请联系您所在支部管理员获取您的密码"));
    }

    @Test
    public void theClearIconEmptiesThePassword() {
        type("dangyuan01", "123456");
        View clear = login.findViewById(R.id.login_user_password_clear_iv);
        assertEquals(View.VISIBLE, clear.getVisibility());
        tap(R.id.login_user_password_clear_iv);
        assertEquals("", ((EditText) login.findViewById(R.id.login_user_password_et)).getText().toString());
        // Clearing hides the icon with INVISIBLE, which keeps its layout space.
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }

    @Test
    public void thePrivacyRowOpensTheAgreement() {
        tap(R.id.login_user_privacy_layout);
        // The privacy row opens WebviewActivity with jumpIntType 16 and the agreement URL as
        // jumpType.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(16, next.getIntExtra("jumpIntType", 0));
        assertEquals(AgreementConfig.AGREEMENT_URL, next.getStringExtra("jumpType"));
    }
}
