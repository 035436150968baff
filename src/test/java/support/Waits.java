package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Waiting for work that background threads post to the main looper, and the stand-in server. */
public final class Waits {
    private Waits() {
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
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

    /** The stand-in server, started once, with the app pointed at it. */
    public static StubServer server() {
        return StubServer.start();
    }
}
