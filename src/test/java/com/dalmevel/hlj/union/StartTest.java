/*
 * Tests App start-up and SplashActivity. The first test removes a signed-in session from memory
 * and reruns App.onCreate to check that the user, token and push key are read back from SpUtils.
 * It also checks that App's foreground flag follows the splash's lifecycle. The other tests cover
 * the grey filter applied when the server flag is 1, the skip label's countdown before
 * MainActivity starts, and that a skip tap starts MainActivity once, even after the countdown's
 * time has passed.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.SpUtils;
import stubs.server.UnionApi;
import support.Session;
import support.Waits;

/** App start and the splash. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void appStartRestoresTheUserTokenAndPushKeyAndTracksTheForeground() {
        Session.signIn("13800000001");
        String token = App.getInstance().getToken();
        SpUtils.putString("push_register_key", "rid-1");
        App app = App.getInstance();
        app.setUserInfo(null); // stored, not in memory: as in a new process
        // The token field is cleared by reflection, so after this the session exists only in
        // SpUtils.
        ReflectionHelpers.setField(app, "token", "");

        app.onCreate(); // as a new process starts

        assertEquals("13800000001", app.getUserInfo().getAccount());
        assertEquals(token, app.getToken());
        assertEquals("rid-1", app.getRegisterKey());
        // Foreground is false until an activity is set up, true while the splash runs, and false
        // again after pause and stop.
        assertFalse(app.isForeground());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(app.isForeground());
        // The splash colours the status bar with theme_color.
        assertEquals(ContextCompat.getColor(app, R.color.theme_color), splash.get().getWindow().getStatusBarColor());
        splash.pause().stop();
        assertFalse(app.isForeground());
    }

    @Test
    public void theSplashTurnsGreyWhenTheServerFlagIs1() {
        Waits.server();
        // The flag comes from the stub server; finally sets it back to 0 so other tests start in
        // colour.
        UnionApi.blackFlag = 1;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            View layout = splash.findViewById(R.id.contentLayout);
            // The flag arrives after the splash opens, so the test waits for the content layout to
            // switch to a hardware layer.
            Waits.until(() -> layout.getLayerType() == View.LAYER_TYPE_HARDWARE);
            ColorMatrix matrix = new ColorMatrix();
            ((ColorMatrixColorFilter) ((Paint) ReflectionHelpers.getField(layout, "mLayerPaint")).getColorFilter()).getColorMatrix(matrix);
            ColorMatrix grey = new ColorMatrix();
            grey.setSaturation(0f);
            // The layer paint's filter must equal a matrix with saturation 0, which removes all
            // colour.
            assertEquals(grey, matrix);
        } finally {
            UnionApi.blackFlag = 0;
        }
    }

    @Test
    public void theCountdownShows4To1ThenOpensMainActivity() {
        Waits.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.tv_skip);
        List<String> seen = new ArrayList<>();
        Waits.until(() -> {
            String text = skip.getText().toString();
            // Records a label only when it differs from the last one seen, so repeated polls of
            // the same text count once.
            if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(text)) seen.add(text);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        // The plain skip label comes first, then 4 down to 1, and then MainActivity starts.
        assertEquals(List.of("跳过", "跳过 4", "跳过 3", "跳过 2", "跳过 1"), seen);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipOpensMainActivityAtOnceAndOnlyOnce() throws InterruptedException {
        Waits.server();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();

        splash.findViewById(R.id.tv_skip).performClick();
        splash.findViewById(R.id.tv_skip).performClick(); // within 800 ms: ignored

        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The second click started nothing, so the queue is empty after the one Intent.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy(); // what the system does with a finished activity
        Thread.sleep(5500); // past the end of the countdown
        // Idling after the real sleep runs whatever the countdown posted in that time.
        shadowOf(Looper.getMainLooper()).idle();
        // The countdown's end does not start a second MainActivity after the activity has been
        // destroyed.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
