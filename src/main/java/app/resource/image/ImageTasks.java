/*
 * Decodes a barcode from a still Bitmap on an AsyncTask worker and reports to a ScannerActivity on
 * the main thread. doInBackground copies every pixel into an int array and runs a new
 * MultiFormatReader, without hints, over it. onPostExecute passes a found Result to
 * handleDecodeResult, or shows a short toast when none is found.
 */
package app.resource.image;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dalmevel.scan.activity.ScannerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.lang.ref.WeakReference;

public class ImageTasks {

    /**
     * Reads a code from a picture off the main thread; a code found goes to the scanner's
     * handleDecodeResult.
     */
    public static class DecodeTask extends AsyncTask<Bitmap, Integer, Result> {

        /**
         * Held weakly so a running task does not keep a closed activity alive, and onPostExecute
         * drops the outcome once the activity is gone or finishing.
         */
        private final WeakReference<ScannerActivity> activityRef;

        public DecodeTask(ScannerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected Result doInBackground(Bitmap... bitmaps) {
            // Only the first bitmap is read, and a null one returns no result, which leads to the
            // not-found toast.
            Bitmap bitmap = bitmaps[0];
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds width × height ints, e.g. 1024 × 768 gives 786432 entries, and the stride
            // equals width so the rows are packed.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels))));
            } catch (ReaderException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Result result) {
            ScannerActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (result != null) {
                activity.handleDecodeResult(result);
            } else {
                Toast.makeText(activity, "未识别到二维码", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
