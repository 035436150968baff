package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;
import support.Waits;

/**
 * The program, started as Android starts it (README): the stand-in server, App from the manifest,
 * the manifest's launcher activity, the splash until it opens MainActivity, then MainActivity with
 * its five tabs. Prints the texts on screen and writes target/start/main.png.
 * Run: mvn -B -ntp test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        StubServer server = Waits.server();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The intent the package manager gives for the package's launcher entry; the activity
        // class is read from its component.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launcher: " + launcher.getName() + " " + texts(splash.getWindow().getDecorView()));

        // peek leaves the intent queued, so getNextStartedActivity below takes that same intent.
        Waits.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric does not start the next activity itself, so it is built and set up from the
        // captured intent.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Opened: " + main.getClass().getName());

        // First run: the agreement is accepted as a person would (tick, 同意).
        android.app.Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog appears only on a first run. A null or hidden dialog skips the clicks.
        if (agreement != null && agreement.isShowing()) {
            System.out.println("Dialog: " + texts(agreement.getWindow().getDecorView()));
            agreement.findViewById(R.id.cb).performClick();
            agreement.findViewById(R.id.tv_confirm).performClick();
        }
        // Waits until some visible TextView under the view pager has text, so a tab's content has
        // been laid out.
        Waits.until(() -> !texts(main.findViewById(R.id.vp)).isEmpty());
        long end = System.currentTimeMillis() + 1500; // pictures arrive from the server
        // until() idles the main looper every 10 ms until 1.5 s of wall time has passed, well
        // within its 30 s limit.
        Waits.until(() -> System.currentTimeMillis() > end);
        View decor = main.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size. createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap)); // a first frame starts the pictures' fade-in, which ends a second later
        // Moves the looper clock one second ahead, so the fade-in started by the first draw is
        // complete for the second draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen: " + texts(decor));
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start/main.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Collects non-empty TextView texts depth-first in child order. A view that is not VISIBLE is
     * skipped together with its whole subtree. For example, a layout holding TextViews "A", "" and
     * a GONE "B" gives ["A"].
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
