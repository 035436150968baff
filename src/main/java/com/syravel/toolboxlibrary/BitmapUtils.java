/*
 * Two static helpers: the hex MD5 of a byte array, and a drawable resource encoded as PNG bytes.
 */
package com.syravel.toolboxlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BitmapUtils {

    /**
     * MD5 of the bytes as lower-case hex.
     */
    public static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // b & 0xff turns the signed byte into 0–255, so byte -1 prints as "ff"; a 16-byte
                // digest gives 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this branch only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A drawable resource as PNG bytes (a share thumbnail).
     */
    public static byte[] resToByte(Context context, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A resource that is not a bitmap decodes to null, and the result is then an empty array.
        if (bitmap != null) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return out.toByteArray();
    }
}
