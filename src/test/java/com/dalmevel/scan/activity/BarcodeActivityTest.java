/*
 * Encodes typed text on the code-making screen and reads it back. With no text, encoding shows a
 * toast and leaves the image empty. Text is then drawn as a QR code by default, and as Code 128
 * after its radio button is picked. read() decodes the ImageView's bitmap with ZXing, so the
 * checks compare the decoded format and text, not pixels.
 */
package com.dalmevel.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.resource.IdRes;
import support.Waits;

/** Code maker: typed text drawn as a QR code or a Code 128 bar code, as the radio buttons choose; empty text refused. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeActivityTest {

    @Test
    public void typedTextIsDrawnAsTheChosenCodeAndEmptyTextIsRefused() throws Exception {
        BarcodeActivity activity = Robolectric.buildActivity(BarcodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BarcodeActivity.class)).setup().get();
        ImageView image = activity.findViewById(IdRes.barcode_image);

        // Encoding with empty input only shows a toast.
        activity.findViewById(IdRes.bt_encode).performClick();
        assertEquals("请先输入条形码内容!!", ShadowToast.getTextOfLatestToast());
        // No drawable was set, so nothing was drawn.
        assertNull(image.getDrawable());

        ((EditText) activity.findViewById(IdRes.et_input_content)).setText("会议签到7");
        activity.findViewById(IdRes.bt_encode).performClick();
        // The code is drawn asynchronously, so the test waits for the image.
        Waits.until(() -> image.getDrawable() != null);
        Result qr = read(image);
        // With no radio button touched, the default format is QR.
        assertEquals("QR_CODE", qr.getBarcodeFormat().toString());
        assertEquals("会议签到7", qr.getText());

        // Choosing Code 128 affects the next encode.
        activity.findViewById(IdRes.rb_code_128).performClick();
        ((EditText) activity.findViewById(IdRes.et_input_content)).setText("CHECKIN-7");
        activity.findViewById(IdRes.bt_encode).performClick();
        // The old QR drawable stays until the new one replaces it, so the test waits for the
        // decoded text to change.
        Waits.until(() -> !"会议签到7".equals(read(image).getText()));
        Result bar = read(image);
        assertEquals("CODE_128", bar.getBarcodeFormat().toString());
        // Code 128 carries ASCII, so this case uses plain ASCII text, unlike the Chinese text in
        // the QR case.
        assertEquals("CHECKIN-7", bar.getText());
    }

    /**
     * MultiFormatReader tries every format it knows, so the returned format is the one it
     * detected, not one the test asked for.
     */
    private static Result read(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The row stride equals the width, giving one int per pixel in row order.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        } catch (Exception e) {
            // An image that cannot be decoded fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }
}
