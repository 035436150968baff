// Stand-in for zBar's scan screen (cn.bertsir.zbar), which no registry here serves. Written from this
// project's call sites: a camera preview (android.hardware.Camera) whose frames are read with zxing; the
// first code found goes to QrManager's OnScanResultCallback. It shows the QrConfig text, a torch switch
// and an album button that hands over to the callback's openAlbum().
package cn.bertsir.zbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import cn.bertsir.zbar.Qr.ScanResult;

public class QRActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final MultiFormatReader reader = new MultiFormatReader();
    private QrConfig config;
    private Camera camera;
    private SurfaceHolder holder;
    private boolean torchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = QrManager.getInstance().config;
        float dp = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview);

        FrameLayout frame = new FrameLayout(this);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (3 * dp), config.cornerColor);
        frame.setBackground(border);
        View line = new View(this);
        line.setBackgroundColor(config.lineColor);
        frame.addView(line, new FrameLayout.LayoutParams(-1, (int) (2 * dp), Gravity.CENTER_VERTICAL));
        root.addView(frame, new FrameLayout.LayoutParams((int) (240 * dp), (int) (240 * dp), Gravity.CENTER));

        if (config.showDes) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER);
            params.topMargin = (int) (300 * dp);
            root.addView(label(config.desText), params);
        }
        if (config.showLight) {
            TextView light = label("开灯");
            light.setOnClickListener(v -> {
                torchOn = !torchOn;
                light.setText(torchOn ? "关灯" : "开灯");
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                }
            });
            root.addView(light, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        }
        if (config.showAlbum) {
            TextView album = label("相册");
            album.setOnClickListener(v -> {
                finish();
                QrManager.getInstance().resultCallback.openAlbum();
            });
            root.addView(album, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    private TextView label(String text) {
        TextView view = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            camera.setPreviewCallback(this);
            if (holder != null) {
                startPreview();
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (java.io.IOException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
    }

    /** Each preview frame (NV21) is read for a QR or bar code; frames without one are skipped. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || isFinishing()) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text;
        try {
            text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return;
        } finally {
            reader.reset();
        }
        if (!config.looperScan) {
            finish();
        }
        QrManager.getInstance().resultCallback.onScanSuccess(new ScanResult(text));
    }
}
