package support;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.ui.base.UserInfoStore;
import stubs.server.PartyApi;

/**
 * The party-building SDK's session in tests. UserInfoStore keeps the first context it is given for
 * the life of the process, so each test binds it to its own Application first.
 */
public final class Party {
    private Party() {
    }

    /** The SDK's user store, bound to this test's Application and empty. */
    public static UserInfoStore store() {
        try {
            for (String name : new String[]{"instance", "appContext"}) {
                Field f = UserInfoStore.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context app = RuntimeEnvironment.getApplication();
        UserInfoStore store = UserInfoStore.getInstance(app);
        store.clearCache2();
        return store;
    }

    /** Logs the party account in on the stand-in server and keeps its token where the SDK reads it. */
    public static String signIn(String account) {
        Waits.server();
        String token = PartyApi.login(account);
        store().setToken2(token);
        return token;
    }
}
