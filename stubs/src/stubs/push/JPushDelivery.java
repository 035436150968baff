// Part of the JPush stand-in (cn.jpush.android): what the push service would send, delivered to every
// JPushMessageReceiver subclass the app's manifest declares, on the calling thread.
package stubs.push;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.function.Consumer;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public final class JPushDelivery {
    private JPushDelivery() {
    }

    /** The push service gave this device [registrationId]. */
    public static void register(Context context, String registrationId) {
        deliver(context, receiver -> receiver.onRegister(context, registrationId));
    }

    /** The user tapped a notification. */
    public static void notificationOpened(Context context, NotificationMessage message) {
        deliver(context, receiver -> receiver.onNotifyMessageOpened(context, message));
    }

    private static void deliver(Context context, Consumer<JPushMessageReceiver> event) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (info.receivers == null) {
            return;
        }
        for (ActivityInfo receiverInfo : info.receivers) {
            try {
                Class<?> type = Class.forName(receiverInfo.name, true, context.getClassLoader());
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    event.accept((JPushMessageReceiver) type.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
