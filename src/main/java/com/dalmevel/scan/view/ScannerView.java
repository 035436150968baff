/*
 * Draws a translucent black mask over everything outside the camera's framing rectangle and a
 * white border around that rectangle. Nothing is drawn until setCameraManager supplies a manager,
 * and that call also forces a redraw.
 */
package com.dalmevel.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.resource.camera.CameraManager;

/**
 * Darkens the camera preview around the scan frame and draws the frame's border.
 */
public class ScannerView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final int[] location = new int[2];
    private CameraManager cameraManager;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0x60 out of 0xff leaves the black partly transparent, so the preview still shows
        // through.
        maskPaint.setColor(Color.argb(0x60, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke turned into pixels by the screen density; density 3 gives a 6-pixel
        // border.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        // the frame is in screen pixels; this view may start below the title
        Rect frame = cameraManager.getFramingRect();
        getLocationOnScreen(location);
        // For example, with this view at screen y 200, a frame top of 500 becomes 300 in the
        // view's own coordinates.
        frame.offset(-location[0], -location[1]);
        int width = getWidth();
        int height = getHeight();
        // These four rectangles cover the strips above, left of, right of and below the frame; the
        // side strips span only frame.top to frame.bottom, so no area is darkened twice.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }
}
