/*
 * Runs WelcomeActivity with storage permissions granted while the server reports a newer version
 * label. It then follows the update through the offer dialog, the download dialog, the APK request
 * to the server and the install Intent. FileDownloader's service is bound in the test process
 * through Robolectric, so its download runs here. The main looper is advanced in small steps
 * because the library's callbacks are posted with a delay.
 */
package com.dalmevel.wizpb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dalmevel.hlj.union.R;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.xzkb.dialoglibrary.dialog.ApkDownloadDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.PartyApi;
import stubs.server.StubServer;
import support.FileProviders;
import support.Party;
import support.Screens;
import support.Waits;

/** The version check BaseActivity2 runs when the welcome screen has its storage permission. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private final StubServer server = Waits.server();

    @After
    public void noNewVersion() {
        // latestLabel is static, so it is reset after the test instead of being left at 2.0.0 for
        // later tests.
        PartyApi.latestLabel = "";
    }

    @Test
    public void aNewVersionIsOfferedDownloadedAndInstalled() {
        FileProviders.forgetRoots();
        Party.store();
        PartyApi.latestLabel = "2.0.0";
        Application app = RuntimeEnvironment.getApplication();
        // FileDownloader's download service, bound as Android would bind it
        FileDownloadService.SeparateProcessService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        // Makes bindService for that component return this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent(app, FileDownloadService.SeparateProcessService.class)));
        // Lets the app's install-permission check pass.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(WelcomeActivity.class).setup();

        Waits.until(() -> ShadowDialog.getLatestDialog() != null && Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "版本升级"));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shown(offer.getWindow().getDecorView(), "修复已知问题"));
        // The right-hand button accepts the update.
        offer.findViewById(R.id.dialog_right_tv).performClick();

        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof ApkDownloadDialog && ShadowDialog.getLatestDialog().isShowing());
        Waits.until(() -> server.received("gbs/files/wizpb.apk").size() > 0);
        Intent install = null;
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s and discards any started Intent whose action is not ACTION_VIEW.
        while (install == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // FileDownloader posts its callbacks with a delay
            install = shadowOf(app).getNextStartedActivity();
            if (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) install = null;
        }
        // The install Intent carries the APK MIME type and a URI from the app's fileprovider
        // authority, and the download dialog is closed by then.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
