/*
 * Handles push callbacks from the JPush SDK. A new registration id is saved to preferences and to
 * the app instance. Opening a notification starts the splash screen only while the app is not in
 * the foreground. Arrival and command events add nothing of their own.
 */
package com.dalmevel.hlj.union.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dalmevel.hlj.union.App;
import com.dalmevel.hlj.union.SplashActivity;

import app.ui.util.SpUtils;

public final class JPushReceiver extends JPushMessageReceiver {
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // A null id is ignored, so any previously stored key stays in place.
        if (registrationId != null) {
            SpUtils.putString("push_register_key", registrationId);
            App.Companion.getInstance().setRegisterKey(registrationId);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context p0, NotificationMessage p1) {

    }

    @Override
    public void onNotifyMessageOpened(Context p0, NotificationMessage p1) {
        launchSplash(p0, p1);
    }

    // opens the splash screen unless the app is already in the foreground
    private final void launchSplash(Context context, NotificationMessage p1) {
        Intent intent = new Intent(context, SplashActivity.class);
        // Starting an activity from a context that is not an Activity, as a receiver's is,
        // requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!App.Companion.getInstance().isForeground()) {
            context.startActivity(intent);
        }
    }
}
