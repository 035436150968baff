/*
 * Checks the JPush wiring with JPushDelivery playing deliveries into the app. The one test checks
 * that JPushService is declared in the manifest and that a registration id is stored in both
 * SpUtils and App. It then checks that opening a notification starts SplashActivity in a new task,
 * but only while no activity is in the foreground.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dalmevel.hlj.union.jpush.JPushService;
import com.dalmevel.hlj.union.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.ui.util.SpUtils;
import cn.jpush.android.api.NotificationMessage;
import stubs.push.JPushDelivery;
import support.Waits;

/** The push receiver and service on the JPush stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {

    @Test
    public void theRegistrationIdIsKeptAndATappedNotificationOpensTheSplashFromTheBackground() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // getServiceInfo throws NameNotFoundException when the service is missing from the
        // manifest, which fails the test.
        app.getPackageManager().getServiceInfo(new ComponentName(app, JPushService.class), 0); // declared

        JPushDelivery.register(app, "rid-7");
        assertEquals("rid-7", SpUtils.getString("push_register_key"));
        assertEquals("rid-7", App.getInstance().getRegisterKey());

        JPushDelivery.notificationOpened(app, new NotificationMessage());
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not from an activity.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Waits.server();
        // A set-up LoginActivity puts App in the foreground, since App tracks foreground state
        // from the activity lifecycle, as StartTest shows.
        Robolectric.buildActivity(LoginActivity.class).setup(); // the app in the foreground
        JPushDelivery.notificationOpened(app, new NotificationMessage());
        // With an activity already in front, opening the notification starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
