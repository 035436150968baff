/*
 * Checks two session rules of the main screen against the stub server. A reply carrying the
 * login-expired code sends the user to LoginActivity. A logout request ends the server-side
 * session, clears the stored token and login flag, and finishes the screen. Field initialisers run
 * in declaration order, so the server is obtained before the account signs in.
 */
package com.dalmevel.wizpb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalmevel.wizpb.login.LoginActivity;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.base.UserInfoStore;
import stubs.server.PartyApi;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** BaseActivity2's session rules, on the SDK's main screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
    private final StubServer server = Waits.server();
    private final String token = Party.signIn("dangyuan01");

    /**
     * Builds with an explicit Intent and runs setup() (create, start, resume), so the screen's
     * first requests are already sent when the test continues.
     */
    private AppMainActivity open() {
        return Robolectric.buildActivity(AppMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class)).setup().get();
    }

    @Test
    public void aReplyWithTheLoginExpiredCodeOpensTheLoginScreen() {
        // Expires the account's session on the server before the screen opens, so the screen's
        // first request is answered with the login-expired code.
        PartyApi.expire("dangyuan01");
        AppMainActivity main = open();
        Intent login = Screens.awaitIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        shadowOf(main).receiveResult(login, Activity.RESULT_CANCELED, null); // back from it, no update downloaded
        // A cancelled result from the login screen must leave the main screen open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutEndsThePartySessionAndReturnsToLogin() {
        UserInfoStore store = UserInfoStore.getInstance(RuntimeEnvironment.getApplication());
        store.setLogin(true);
        AppMainActivity main = open();

        // Issues the logout request through the screen's own entry point. The assertions then
        // check both the server side (the token is no longer active) and the local store.
        main.needLoadRequest(AllRequestAppliction.USERLOGOUT);

        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted());
        assertTrue(main.isFinishing());
        assertFalse(PartyApi.active(token));
        assertEquals("", store.getToken());
        assertFalse(store.isLogin());
    }
}
