/*
 * Runs the scanner under Robolectric with the Choreographer paused, so the endless scan-line
 * animation does not keep the looper busy. open() builds the screen and sends surfaceCreated
 * through the fake surface holder. cameraOf() reads the camera out of the screen's camera manager.
 * runUntil() moves the main looper on a frame at a time so replies from the decode threads get
 * delivered. Codes come in as a preview frame or as an album picture handed back through an
 * activity result. The tests then check the check-in request's id and token header and that the
 * screen finishes. Other tests cover the torch, the light sensor, the five-minute idle close and a
 * camera that fails to open.
 */
package com.dalmevel.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.resource.IdRes;
import stubs.server.StubServer;
import support.Party;

/** 扫一扫: a check-in code from the camera or a picked picture is called on the server, then the screen closes; torch, light sensor, idle close. */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Test
    public void checkInCodeInPreviewIsCalledAndClosesTheScreen() throws Exception {
        // the scan line moves for ever: frames come only as the test moves the clock on
        ShadowChoreographer.setPaused(true);
        // The token returned by sign-in is compared later with the check-in request's header.
        String token = Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        ScannerActivity activity = open().get();
        Camera camera = cameraOf(activity);
        // The frame is sized to whatever preview size the camera was configured with.
        Camera.Size size = camera.getParameters().getPreviewSize();

        // one preview frame (NV21: its first plane is the grey picture) showing the code
        BitMatrix code = new MultiFormatWriter().encode(server.url() + "gbs/api/conference/checkIn?id=7",
                BarcodeFormat.QR_CODE, size.height, size.height);
        // An NV21 buffer is a full luminance plane plus half as much again of chroma; a 640×480
        // preview gives 640*480*3/2 = 460800 bytes, and the chroma bytes stay zero here.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            // The QR square is size.height on each side and sits at the left; columns from
            // size.height onward are white (255), and dark modules are 0.
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = (byte) (x < size.height && code.get(x, y) ? 0 : 255);
            }
        }
        // The frame is handed to the registered preview callback as if the camera had produced it.
        shadowOf(camera).invokePreviewCallback(frame);

        runUntil(activity::isFinishing);
        List<StubServer.Request> checkIns = server.received("gbs/api/conference/checkIn");
        // Exactly one check-in request means the decoded code was called once, not once per frame.
        assertEquals(1, checkIns.size());
        assertEquals("7", checkIns.get(0).query.get("id"));
        // The signed-in user's token travels in the "token" header.
        assertEquals(token, checkIns.get(0).header("token"));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void torchFollowsTheButtonAndTheLightAndAnIdleScannerWithoutCodeCloses() throws Exception {
        ShadowChoreographer.setPaused(true);
        // The light sensor must be added before the screen opens, so the screen can find it and
        // register a listener.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        ScannerActivity activity = open().get();
        Camera camera = cameraOf(activity);

        // The torch button switches the flash to torch mode.
        activity.findViewById(IdRes.open_flashlight_iv).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        // A bright reading of 1000 turns the torch off.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{1000f}).build());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        // A dim reading of 10 turns it back on.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{10f}).build());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

        // a blank frame: the scanner asks the camera for the next one and stays open
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An all-white frame contains no code to decode.
        byte[] blank = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(blank, (byte) 255);
        // The shadow's private previewCallback is read by reflection; a different object
        // afterwards shows the scanner asked for another frame.
        Object asked = ReflectionHelpers.getField(shadowOf(camera), "previewCallback");
        shadowOf(camera).invokePreviewCallback(blank);
        // The wait ends once the scanner has registered a new callback.
        runUntil(() -> ReflectionHelpers.getField(shadowOf(camera), "previewCallback") != asked);
        assertFalse(activity.isFinishing());

        // five idle minutes close it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // Advancing the looper five minutes with no code found closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pictureFromTheAlbumIsDecodedAndCalledLikeAScannedCode() throws Exception {
        ShadowChoreographer.setPaused(true);
        String token = Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        ActivityController<ScannerActivity> scanner = open();
        // A second code with id 8 tells this check-in apart from the preview test's.
        BitMatrix code = new MultiFormatWriter().encode(server.url() + "gbs/api/conference/checkIn?id=8",
                BarcodeFormat.QR_CODE, 300, 300);
        // The image is plain RGB, black for dark modules and white elsewhere.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // ImageIO writes a real PNG file, whose file Uri is handed back as the picked picture.
        File picture = File.createTempFile("code", ".png");
        ImageIO.write(image, "png", picture);

        // the album covered the scanner; the system hands back the picked picture for request 18, then resumes it
        scanner.pause();
        // Request code 18 with RESULT_OK and the file's Uri is delivered while the screen is
        // paused, the order in which the system returns a result before resuming.
        shadowOf(scanner.get()).internalCallDispatchActivityResult(null, 18, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The screen is resumed after the result, as it would be once the album closes.
        scanner.resume();
        // Decoding the picture runs off the main thread, so the looper is stepped until the screen
        // finishes.
        runUntil(scanner.get()::isFinishing);
        assertTrue(scanner.get().isFinishing());
        List<StubServer.Request> checkIns = server.received("gbs/api/conference/checkIn");
        // The latest check-in carries id 8 from the picture.
        assertEquals("8", checkIns.get(checkIns.size() - 1).query.get("id"));
        assertEquals(token, checkIns.get(checkIns.size() - 1).header("token"));
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void aCameraInUseElsewhereIsToldAndClosesTheScreen() {
        ShadowChoreographer.setPaused(true);
        ScannerActivity activity = open().get();
        // The failed open is reported with this toast.
        assertEquals("相机打开失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** A camera another app holds: opening it throws, as the system's Camera.open does. */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            // Every call to Camera.open throws, as a camera held by another app would.
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    /** As the home page's scan icon starts it once the camera is allowed, with its preview surface made. */
    private static ActivityController<ScannerActivity> open() {
        // setup() takes the screen through create, start and resume.
        ActivityController<ScannerActivity> scanner = Robolectric.buildActivity(ScannerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class)).setup();
        // Robolectric makes no real surface, so surfaceCreated is sent by hand to each registered
        // callback, as a real surface would on creation.
        SurfaceView surface = scanner.get().findViewById(IdRes.surface);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        return scanner;
    }

    /** Runs the main looper a frame at a time until done holds (the decode threads' replies come as the clock moves on), 10 s at most. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is in real time; when it runs out the loop just returns, and the caller's
        // own assertion reports the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // A 16 ms step is about one frame at 60 Hz.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // The real sleep gives the decode threads time to post their replies to the looper.
            Thread.sleep(10);
        }
    }

    private static Camera cameraOf(ScannerActivity activity) {
        // The camera is read by reflection from the camera manager's private "camera" field.
        return ReflectionHelpers.getField(activity.getCameraManager(), "camera");
    }
}
