/*
 * Runs a scan loop over camera preview frames. The constructor sets the wanted formats and
 * character set on the reader, starts the decode thread and the preview, and asks for the first
 * frame. Each frame reaches decodeHandler as a DECODE message and is decoded on that thread, and
 * the outcome is posted back to this handler on the main thread. A failure requests the next
 * frame, so only one frame is in flight at a time. A success stops the loop and passes the Result
 * to the activity, and quit stops the preview and the thread and drops pending outcomes.
 */
package app.resource.capture;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.resource.camera.CameraManager;

import com.dalmevel.scan.activity.ScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Starts the preview and reads its frames on a decode thread, one at a time, until a code of the
 * given formats is found; the result goes to the activity's handleDecodeResult.
 */
public class CaptureHandler extends Handler {

    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final ScannerActivity activity;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    /**
     * Cleared on the first success or by quit, and while false handleMessage ignores every
     * outcome, so at most one result reaches the activity.
     */
    private boolean running = true;

    public CaptureHandler(ScannerActivity activity, Collection<BarcodeFormat> decodeFormats, String characterSet,
                          CameraManager cameraManager) {
        // Bound to the main looper so outcomes and the activity callback run on the UI thread,
        // while decoding runs on decodeThread.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        cameraManager.startPreview();
        requestFrame();
    }

    private void requestFrame() {
        // decodeHandler reads the frame bytes from obj and the width and height from arg1 and
        // arg2.
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The crop window is the whole frame (left 0, top 0, full width and height) and is not
            // mirrored, so only the luminance plane at the start of data is read.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // decodeWithState keeps state between calls, so reset clears it and each frame starts
            // fresh.
            reader.reset();
        }
        // Posted for both outcomes, so the main thread either requests another frame or stops.
        Message.obtain(this, result != null ? DECODE_SUCCEEDED : DECODE_FAILED, result).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        if (msg.what == DECODE_SUCCEEDED) {
            running = false;
            activity.handleDecodeResult((Result) msg.obj);
        } else if (msg.what == DECODE_FAILED) {
            requestFrame();
        }
    }

    public void quit() {
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
