/*
 * Runs a camera barcode scanner for QR and Code 128, with an animated scan line, a torch toggle
 * and decoding of a picture returned from another activity. initBundleData creates the timer,
 * light manager and bitmap handler. Each onResume builds a fresh CameraManager and opens it once
 * the preview surface exists, either at once or through the SurfaceHolder callback, creating the
 * CaptureHandler there. A decoded result is sent as a network request whose success closes the
 * activity. onPause tears the capture side down and onDestroy releases the camera.
 */
package com.dalmevel.scan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.AmbientLightManager;
import app.resource.IdRes;
import app.resource.LayoutRes;
import app.resource.camera.CameraManager;
import app.resource.capture.CaptureHandler;
import app.resource.capture.InactivityTimer;
import app.resource.image.BitmapLoader;
import app.resource.image.ImageTasks;
import app.resource.image.UriPathResolver;
import app.ui.base.BaseActivity;

import com.dalmevel.scan.view.ScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.PhoneinfoUtils;
import com.syravel.toolboxlibrary.ViewUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.EnumSet;

public class ScannerActivity extends BaseActivity implements SurfaceHolder.Callback {


    private TextView haveScanText;
    private ImageView flashlightIcon;
    private boolean  flashOn=false;
    private CameraManager cameraManager;
    private CaptureHandler captureHandler;
    private InactivityTimer inactivityTimer;
    private AmbientLightManager ambientLightManager;

    private ScannerView scannerView;
    private SurfaceView surfaceView;
    private Collection<BarcodeFormat> decodeFormats;
    private BitmapDecodeHandler bitmapHandler;


    /**
     * The 500×500 frame is passed to CameraManager.setFrame; frameTop's initial 1000 is replaced
     * in startScanning by a value centred on the window.
     */
    private int frameWidth=500;
    private int frameHeight=500;
    private int frameTop=1000;

    /**
     * Flipped at the end of each animation; it is false at start, matching the first
     * startScanLineUp call in init.
     */
    private boolean scanMovingDown=false;


    /**
     * True between surfaceCreated and surfaceDestroyed; decides whether startScanning can open the
     * camera at once or must wait for the callback.
     */
    private boolean hasSurface=false;

    @Override
    protected int getContentViewId() {
        return LayoutRes.layout_activity_scanner;
    }

    @Override
    protected void init() {

        setTitleContent("扫一扫");
        haveScanText=(TextView)findViewById(IdRes.have_scan_tv);
        surfaceView=(SurfaceView) findViewById(IdRes.surface);
        scannerView=(ScannerView) findViewById(IdRes.scan_view);

        flashlightIcon=(ImageView) findViewById(IdRes.open_flashlight_iv);

        flashlightIcon.setOnClickListener(this);


        ViewUtils.initViewSize(ScannerActivity.this,haveScanText,frameWidth,5, ViewUtils.RelativeLayoutFlag);

        startScanLineUp();

    }

    //用来记录扫描线，及每一次扫描的起点和终点
    TranslateAnimation scanLineDown;
    TranslateAnimation scanLineUp;
    long scanDuration=3000;
    /**
     * Each animation's end flips scanMovingDown and starts the other one, so the two alternate
     * with no repeat count set on either.
     */
    Animation.AnimationListener animationListener=new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            scanMovingDown=!scanMovingDown;
            if(scanMovingDown){
                startScanLineDown();
            }else{
                startScanLineUp();
            }

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };


    /**
     * 线从下往上
     */
    private void startScanLineDown() {
        // Built once and reused: moves the text view from +frameHeight/2 to -frameHeight/2, i.e.
        // +250 to -250 px with the 500 frame, over scanDuration of 3000 ms.
        if(scanLineDown==null){
            scanLineDown=new TranslateAnimation(0,0, frameHeight/2,   -frameHeight/2);
            scanLineDown.setDuration(scanDuration);//扫描的动画时间，这里调整扫描快慢
            scanLineDown.setAnimationListener(animationListener);//动画的一个监听

        }
        haveScanText.startAnimation(scanLineDown);

    }

    /**
     * 线从上往下
     */
    private void startScanLineUp() {
        // Mirror of startScanLineDown: -250 to +250 px over the same 3000 ms, also created lazily
        // and sharing the listener.
        if(scanLineUp==null){
            scanLineUp=new TranslateAnimation(0,0, -frameHeight/2,   frameHeight/2);
            scanLineUp.setDuration(scanDuration);//扫描的动画时间，这里调整扫描快慢
            scanLineUp.setAnimationListener(animationListener);

        }

        haveScanText.startAnimation(scanLineUp);
    }


    @Override
    protected void initBundleData() {
        decodeFormats = EnumSet.of(BarcodeFormat.QR_CODE,BarcodeFormat.CODE_128);
        inactivityTimer = new InactivityTimer(this);
        ambientLightManager=new AmbientLightManager(this);  // 感应环境
        bitmapHandler = new BitmapDecodeHandler(this);
    }



    @Override
    protected void onResume() {
        startScanning();
        super.onResume();
    }

    private void startScanning() {
        // Centres the frame vertically: a 1920 px window with a 500 px frame gives (1920 - 500) /
        // 2 = 710.
        frameTop=(PhoneinfoUtils.getWindowsHight(this)-frameHeight)/2;


        // A manager left from an earlier resume is released before its replacement is created.
        if (cameraManager != null) {
            cameraManager.release();
        }
        cameraManager = new CameraManager(this);
        cameraManager.setFrame(frameWidth,frameHeight,frameTop);
        scannerView.setCameraManager(cameraManager);

        final SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface already exists the camera opens now; otherwise this activity registers as
        // callback and surfaceCreated opens it.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }

        inactivityTimer.start();
        ambientLightManager.start();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // A null holder throws; an already open camera returns early, so no second CaptureHandler
        // is created.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // onPause sets captureHandler back to null, so each resume cycle gets a new one once
            // the driver opens.
            if (captureHandler == null) {
                captureHandler = new CaptureHandler(this, decodeFormats, "utf-8", cameraManager
                );
            }
        } catch (IOException | RuntimeException e) {
            showToast("相机打开失败");
            finish();
        }
    }


    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void handleDecodeResult(Result rawResult) {
        // Records activity with the inactivity timer and stops ambient light sensing before the
        // decoded text is sent as the "url" value of the scannerInfo request.
        inactivityTimer.onActivity();
        ambientLightManager.stop();

        BarcodeFormat barcodeFormat = rawResult.getBarcodeFormat();
        String barcodeType=barcodeFormat.toString();
        String barcodeResult=rawResult.getText();
        MessageInfo messageInfo=new MessageInfo("url",""+barcodeResult);
      needLoadRequest(AllRequestAppliction.scannerInfo,messageInfo);


    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // The flag keeps a repeated callback from opening the camera twice while a surface is
        // already recorded.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // Resetting the flag makes the next startScanning wait for surfaceCreated again.
        hasSurface = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request code 18 is handled: the chosen image's Uri is resolved to a
        // path, loaded as a Bitmap and handed to bitmapHandler for decoding.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture picked from the local gallery
                case 18:
                    Uri inputUri = data.getData();
                    String inputPath = UriPathResolver.resolve(this, inputUri);
                    Bitmap bitmap = BitmapLoader.load(inputPath);

                    Message message = bitmapHandler.obtainMessage(BitmapDecodeHandler.TYPE_DECODE, bitmap);
                    bitmapHandler.sendMessage(message);
                    break;
            }
        }
    }

    @Override
    public void doAfterRequestSuccess(String type, String content) {
        super.doAfterRequestSuccess(type, content);
        // Finishes only after the scannerInfo request succeeds; other request types get just the
        // base behaviour.
        if (AllRequestAppliction.scannerInfo.equals(type)) {
            finish();
        }
    }

    /**
     * Null between onPause and the next successful initCamera.
     */
    public Handler getCaptureHandler() {
        return captureHandler;
    }


    @Override
    public void doClick(View view) {
        super.doClick(view);
        if(view==flashlightIcon){

            // flashOn flips on every tap even with no camera manager; the torch is set only when
            // one exists.
            flashOn=!flashOn;
            if(cameraManager!=null){
                cameraManager.setTorch(flashOn);
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Quits and drops the capture handler so the next initCamera builds a fresh one.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }

        if (cameraManager != null) {
            cameraManager.stopPreview();
        }

        if (inactivityTimer != null) {
            inactivityTimer.pause();
        }

        if (ambientLightManager != null) {
            ambientLightManager.close();
        }

    }


    @Override
    protected void onDestroy() {
        // Releases the camera and shuts the timer down before super.onDestroy, and clears the
        // scan-line animation on the text view.
        if (cameraManager != null) {
            cameraManager.release();
        }

        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }

        haveScanText.clearAnimation();

        super.onDestroy();
    }

    /**
     * Static nested handler that holds the activity only through a WeakReference, so a queued
     * message does not keep the activity reachable; messages arriving after it is collected are
     * dropped.
     */
    private static class BitmapDecodeHandler extends Handler {

        private WeakReference<ScannerActivity> activityRef;

        public static final int TYPE_DECODE = 0;

        BitmapDecodeHandler(ScannerActivity activity) {
            activityRef = new WeakReference<ScannerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ScannerActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case TYPE_DECODE:
                    Bitmap bitmap = (Bitmap) msg.obj;

                    // Each TYPE_DECODE message starts a new ImageTasks.DecodeTask on the bitmap,
                    // but only when SDK_INT is at least CUPCAKE.
                    AsyncTask<Bitmap, Integer, Result> decodeTask = new ImageTasks.DecodeTask(activity);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                        decodeTask.execute(bitmap);
                    }
                    break;
            }
        }
    }
}
