/*
 * startCutDown reports the starting count at once, then tick runs every second on the main looper,
 * lowering time and reporting it until it reaches zero. The listener must be set before
 * startCutDown. stopcutDown only removes the pending tick, so time stays where it stopped.
 */
package com.syravel.toolboxlibrary;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts whole seconds down on the main thread: onCutDownning with the seconds left, then onFinish.
 */
public class CutDownTimeUtil {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int time;
    private CutDownListener cutDownListener;

    public interface CutDownListener {
        void onCutDownning(int cutDownTime);

        void onFinish();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With time 3, startCutDown reports 3, the next ticks report 2 and 1, and the third
            // tick calls onFinish without reporting 0.
            time--;
            if (time > 0) {
                cutDownListener.onCutDownning(time);
                // The next tick is scheduled only while time is above zero, so nothing runs after
                // onFinish.
                handler.postDelayed(this, 1000);
            } else {
                cutDownListener.onFinish();
            }
        }
    };

    public CutDownTimeUtil(int time) {
        this.time = time;
    }

    public void setCutDownListener(CutDownListener cutDownListener) {
        this.cutDownListener = cutDownListener;
    }

    public void startCutDown() {
        cutDownListener.onCutDownning(time);
        handler.postDelayed(tick, 1000);
    }

    public void stopcutDown() {
        handler.removeCallbacks(tick);
    }
}
