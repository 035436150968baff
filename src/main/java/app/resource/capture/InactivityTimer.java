/*
 * Finishes the given activity once INACTIVITY_DELAY_MS (5 × 60 × 1000 = 300000 ms) passes without
 * an onActivity call. Each onActivity removes the pending finish and posts a new one, so calls
 * restart the countdown instead of stacking. pause and shutdown cancel it until start or
 * onActivity posts again.
 */
package app.resource.capture;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the activity after five minutes without a scan.
 */
public class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(final Activity activity) {
        finishTask = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
    }

    public void start() {
        onActivity();
    }

    public void onActivity() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void pause() {
        handler.removeCallbacks(finishTask);
    }

    public void shutdown() {
        pause();
    }
}
