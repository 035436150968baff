package app.resource.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a picture file, scaled down by powers of two to at most 1024 pixels a side.
 */
public class BitmapLoader {

    private static final int MAX_SIDE = 1024;

    public static Bitmap load(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
