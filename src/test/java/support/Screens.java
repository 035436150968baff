package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** What a person sees on a screen, and the screens it opens. */
public final class Screens {
    private Screens() {
    }

    /**
     * PictureSelector opens no second time within 800 ms of its last opening (DoubleUtils), and the
     * test clock starts anew with each test while that time stays: a test that opens it forgets it first.
     */
    public static void forgetLastPicker() {
        try {
            java.lang.reflect.Field last = Class.forName("com.luck.picture.lib.tools.DoubleUtils").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first shown TextView under v that reads text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a shown TextView under v reads text. */
    public static boolean shown(View v, String text) {
        return find(v, text) != null;
    }

    public static boolean shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the next screen started in the app and gives its class name. */
    public static String awaitStarted() {
        return awaitIntent().getComponent().getClassName();
    }

    /** Waits for the next screen started in the app and gives the Intent that started it. */
    public static Intent awaitIntent() {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = nextIntent()) != null);
        return next[0];
    }

    /** The class name of the next of the app's screens started (system screens such as the permission request left out), or null. */
    public static String nextStarted() {
        Intent intent = nextIntent();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Intent nextIntent() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }
}
