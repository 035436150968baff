package com.syravel.toolboxlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files: where a new photo goes, shrinking one, and the Uri another app may read it by.
 */
public class FileUtiles {

    /**
     * A new .jpg path in the pictures folder, its name starting with prefix.
     */
    public static String creatPicUrl(String prefix) {
        File dir = new File(Environment.getExternalStorageDirectory(), "wizpb" + File.separator + "pic");
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg").getPath();
    }

    /**
     * Writes the picture at inPath, its sides divided by sampleSize, as a JPEG to outPath and gives
     * outPath; gives inPath when the picture cannot be read or written.
     */
    public static String compress(String outPath, String inPath, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(inPath, options);
        if (bitmap == null) {
            return inPath;
        }
        File out = new File(outPath);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return outPath;
        } catch (IOException e) {
            return inPath;
        }
    }

    public static Uri backFileUri(Context context, String path, String authority) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }
}
