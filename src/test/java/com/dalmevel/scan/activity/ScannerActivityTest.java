package com.dalmevel.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.resource.IdRes;
import stubs.server.StubServer;
import support.Party;

/** 扫一扫: a meeting's check-in code seen by the camera is called on the server, then the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Test
    public void checkInCodeInPreviewIsCalledAndClosesTheScreen() throws Exception {
        // the scan line moves for ever: frames come only as the test moves the clock on
        ShadowChoreographer.setPaused(true);
        String token = Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        // as the home page's scan icon starts it once the camera is allowed
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class)).setup().get();
        SurfaceView surface = activity.findViewById(IdRes.surface);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Camera camera = ReflectionHelpers.getField(activity.getCameraManager(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();

        // one preview frame (NV21: its first plane is the grey picture) showing the code
        BitMatrix code = new MultiFormatWriter().encode(server.url() + "gbs/api/conference/checkIn?id=7",
                BarcodeFormat.QR_CODE, size.height, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = (byte) (x < size.height && code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);

        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        List<StubServer.Request> checkIns = server.received("gbs/api/conference/checkIn");
        assertEquals(1, checkIns.size());
        assertEquals("7", checkIns.get(0).query.get("id"));
        assertEquals(token, checkIns.get(0).header("token"));
        assertEquals(true, activity.isFinishing());
    }
}
