package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Waiting for work that background threads post to the main looper, and the stand-in server. */
public final class Waits {
    private Waits() {
    }

    /** Runs the main looper until done holds; fails after 30 s. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The stand-in server, started once, with the app pointed at it. The test device also gets the
     * ANDROID_ID a phone has (the union requests carry it), which Robolectric leaves unset.
     */
    public static StubServer server() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        return StubServer.start();
    }
}
