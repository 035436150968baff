package com.dalmevel.wizpb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalmevel.wizpb.activity.AppMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.base.UserInfoStore;
import stubs.server.PartyApi;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** The welcome screen, as PartyBuildApi opens it. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final StubServer server = Waits.server();

    private static void open() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Runs the main looper 100 ms ahead, so the screen's work posted with up to that delay
        // happens before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aSavedTokenLoadsTheUserAndOpensTheMainScreen() {
        Party.signIn("dangyuan01");
        // Request counts are taken after signIn and before opening, so the later +1 checks count
        // only the requests this opening makes.
        int qiniu = server.received("gbs/api/oss/qiniu").size(), info = server.received("gbs/api/app/userInfo").size();

        open();

        assertEquals(AppMainActivity.class.getName(), Screens.awaitStarted());
        UserInfoStore store = UserInfoStore.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(store.isLogin());
        assertEquals("李党员", store.getValue("realName"));
        assertTrue(store.getValue("getQiniuUrl").startsWith(server.url()));
        assertEquals(qiniu + 1, server.received("gbs/api/oss/qiniu").size());
        assertEquals(info + 1, server.received("gbs/api/app/userInfo").size());
        // With a condition that already holds, until() returns after one more idle of the main
        // looper. Pending work therefore runs, and the null below shows no second screen followed
        // the main one.
        Waits.until(() -> true);
        assertNull(Screens.nextStarted());
    }

    @Test
    public void withoutATokenTheLoginScreenOpens() {
        // Resets the store and clears it, so the screen finds no token.
        Party.store();
        open();
        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted());
    }

    @Test
    public void anExpiredTokenLeadsToTheLoginScreen() {
        Party.signIn("dangyuan01");
        // The token stays saved on the device but is no longer valid on the server.
        PartyApi.expire("dangyuan01");
        open();
        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted());
        Waits.until(() -> true);
        assertNull(Screens.nextStarted());
    }
}
