/*
 * Drawable that tiles a block of label lines over its bounds. The canvas is rotated about the
 * centre, and the text is laid out over three times the width and height so the rotated grid still
 * covers every corner. The alpha and colour-filter setters act on the one shared Paint.
 */
package com.syravel.customviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Background that repeats the labels across the view, turned by degrees, in faint grey text of
 * fontSize sp.
 */
public class WaterMarkBg extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept by reference, so changes to the caller's list show on the next draw.
     */
    private final List<String> labels;
    private final int degrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSize) {
        this.labels = labels;
        this.degrees = degrees;
        paint.setColor(Color.parseColor("#33999999"));
        // fontSize is in sp: 14 at a scaledDensity of 3 gives 42px text.
        paint.setTextSize(fontSize * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().width(), height = getBounds().height();
        // With 42px text, lines are 63px apart.
        float lineHeight = paint.getTextSize() * 1.5f;
        canvas.save();
        canvas.rotate(degrees, width / 2f, height / 2f);
        int row = 0;
        // Each block is every label plus two blank lines of gap: with 2 labels and 63px lines,
        // block tops are 252px apart, running from minus the height up to twice the height.
        for (float y = -height; y < height * 2; y += lineHeight * (labels.size() + 2), row++) {
            // Odd rows start a quarter width further right, which staggers the blocks; columns are
            // half a width apart.
            for (float x = -width + (row % 2) * width / 4f; x < width * 2; x += width / 2f) {
                for (int i = 0; i < labels.size(); i++) {
                    canvas.drawText(labels.get(i), x, y + i * lineHeight, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
