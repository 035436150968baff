package app.resource.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera into a SurfaceHolder, runs its preview, hands single preview frames to a
 * handler and switches the torch. The scan frame is set in screen pixels.
 */
public class CameraManager {

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private int frameWidth;
    private int frameHeight;
    private int frameTop;

    public CameraManager(Context context) {
        this.context = context;
    }

    public void setFrame(int width, int height, int top) {
        frameWidth = width;
        frameHeight = height;
        frameTop = top;
    }

    /**
     * The scan frame, centred horizontally on the screen.
     */
    public Rect getFramingRect() {
        int left = (context.getResources().getDisplayMetrics().widthPixels - frameWidth) / 2;
        return new Rect(left, frameTop, left + frameWidth, frameTop + frameHeight);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No camera");
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void release() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    /**
     * The next preview frame goes to the handler as message what, with the frame's width and
     * height as arg1 and arg2 and its NV21 bytes as obj.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }
}
