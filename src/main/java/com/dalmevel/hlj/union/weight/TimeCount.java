package com.dalmevel.hlj.union.weight;

import android.os.CountDownTimer;

import f.b0.c.a_2;
import f.b0.c.l;
import f.b0.d.k;
import f.t;

/**
 * Countdown that forwards its finish and tick events to the listeners set below.
 */
public final class TimeCount extends CountDownTimer {
    private a_2<t> finish;
    private l<? super Long, t> onTick;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public final void setFinishListener(a_2<t> listener) {
        k.c(listener, "listener");
        finish = listener;
    }

    public final void setTickListener(l<? super Long, t> listener) {
        k.c(listener, "listener");
        onTick = listener;
    }

    /**
     * setFinishListener must be called before start(), because finish is invoked without a null
     * check.
     */
    @Override
    public void onFinish() {
        finish.invoke();
    }

    /**
     * setTickListener must be called before start(). millisUntilFinished is passed to that
     * listener unchanged.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        onTick.b(millisUntilFinished);
    }
}
