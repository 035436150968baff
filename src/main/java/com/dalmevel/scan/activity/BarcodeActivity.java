/*
 * Turns text typed by the user into a QR code or Code 128 image and shows it. onCreate sizes the
 * output from the screen, the radio group listener picks the format and resizes, and the encode
 * button runs encodeContent. encodeContent builds a ZXing BitMatrix, copies it into an ARGB bitmap
 * and posts an update to the image view through the main-looper handler. codeType, width and
 * height are shared state written by the listener and read at encode time.
 */
package com.dalmevel.scan.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.resource.IdRes;
import app.resource.LayoutRes;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeActivity extends Activity {

    private EditText contentInput;
    private Button encodeButton;
    private ImageView barcodeImage;

    private RadioGroup codeTypeGroup;
    // 17: QR code, 18: Code 128
    private int codeType = 17;

    private int width;
    private int height;
    private int baseSize;

    private Bitmap barcodeBitmap;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Width always resets to baseSize; only height depends on the format. With baseSize
            // 945, QR gives 945×945 and Code 128 gives 945×472, since integer division drops the
            // half.
            width = baseSize;
            if (checkedId == IdRes.rb_qr_code) {
                codeType = 17;
                height = baseSize;
            } else if (checkedId == IdRes.rb_code_128) {
                codeType = 18;
                height = baseSize / 2;
            }
        }
    };

    private View.OnClickListener encodeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String codeContent = contentInput.getText().toString();
            // Empty input shows a toast and returns before any encoding.
            if (TextUtils.isEmpty(codeContent)) {
                Toast.makeText(BarcodeActivity.this, "请先输入条形码内容!!", Toast.LENGTH_SHORT).show();
                return;
            }

            encodeContent(codeContent);
        }
    };

    private Runnable updateImageTask = new Runnable() {

        @Override
        public void run() {
            // Runs on the main looper and shows whichever bitmap encodeContent stored last.
            barcodeImage.setImageBitmap(barcodeBitmap);
        }
    };

    /**
     * Any value other than 17 or 18 falls back to QR_CODE.
     */
    private BarcodeFormat getFormat(int codeType) {
        switch (codeType) {
            case 17:
                return BarcodeFormat.QR_CODE;
            case 18:
                return BarcodeFormat.CODE_128;
            default:
                return BarcodeFormat.QR_CODE;
        }
    }

    private static String getCharsetHint(CharSequence contents) {
        // Check for multi-byte characters
        for (int i = 0; i < contents.length(); i++) {
            // A single character above 0xFF is enough to request UTF-8; for input within Latin-1,
            // such as "abc", the method returns null and no charset hint is passed, leaving
            // ZXing's default.
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    private void encodeContent(String contentStr) {
        if (contentStr == null) {
            return;
        }

        Map<EncodeHintType, Object> hints = null;
        String encoding = getCharsetHint(contentStr);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        try {
            MultiFormatWriter barcodeWriter = new MultiFormatWriter();
            // hints stays null when no charset is needed. The returned matrix can differ from the
            // requested size, so its real width and height are read back below.
            BitMatrix result = barcodeWriter.encode(contentStr, getFormat(codeType), width, height, hints);
            int w = result.getWidth();
            int h = result.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    // Row-major copy: the module at (x, y) lands at index y * w + x, opaque black
                    // when set and opaque white otherwise.
                    pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            barcodeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            barcodeBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            // Posting queues the image update on the main looper instead of setting it inline.
            mainHandler.post(updateImageTask);
        } catch (Exception e) {
            Toast.makeText(BarcodeActivity.this, "条形码生成失败!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.layout_activity_barcode);

        contentInput = (EditText) findViewById(IdRes.et_input_content);
        encodeButton = (Button) findViewById(IdRes.bt_encode);
        encodeButton.setOnClickListener(encodeClickListener);
        barcodeImage = (ImageView) findViewById(IdRes.barcode_image);

        codeTypeGroup = (RadioGroup) findViewById(IdRes.rg_code_type);
        RadioButton qrRadioBtn = (RadioButton) findViewById(IdRes.rb_qr_code);
        RadioButton code128RadioBtn = (RadioButton) findViewById(IdRes.rb_code_128);
        codeTypeGroup.setOnCheckedChangeListener(checkedChangeListener);

        // 获取屏幕的分辨率
        WindowManager windowManager = (WindowManager)this.getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        Point point = new Point();
        display.getSize(point);

        // baseSize is 7/8 of the shorter screen side: on a 1080×1920 screen the minimum is 1080,
        // and 1080 * 7 / 8 = 945 is used for both width and height until the format changes.
        baseSize = point.x >= point.y ? point.y : point.x;
        baseSize = baseSize * 7 / 8;
        width = height = baseSize;
    }
}
