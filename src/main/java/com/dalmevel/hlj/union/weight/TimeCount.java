/*
 * Countdown timer that passes each tick's remaining milliseconds, and the final finish, to
 * listeners set through setTickListener and setFinishListener. onTick and onFinish call the stored
 * listeners without a null check, so both must be set before start().
 */
package com.dalmevel.hlj.union.weight;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimeCount extends CountDownTimer {
    private Function0<Unit> finish;
    private Function1<? super Long, Unit> onTick;

    public TimeCount(long millisInFuture, long countDownInterval) {
        // Scheduling belongs to CountDownTimer; for example, 60000 and 1000 give roughly one tick
        // per second for a minute.
        super(millisInFuture, countDownInterval);
    }

    public final Function0<Unit> getFinishListener() {
        return finish;
    }

    public final Function1<? super Long, Unit> getTickListener() {
        return onTick;
    }

    public final void setFinishListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        finish = listener;
    }

    public final void setTickListener(Function1<? super Long, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        onTick = listener;
    }

    @Override
    public void onFinish() {
        finish.invoke();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Forwards millisUntilFinished unchanged to the tick listener.
        onTick.invoke(millisUntilFinished);
    }
}
