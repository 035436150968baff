/*
 * Turns a gallery Uri into a file path. A file: Uri gives its own path, and any other Uri is
 * queried for the MediaStore DATA column of its first row.
 */
package app.resource.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File path of a picture picked from the gallery.
 */
public class UriPathResolver {

    public static String resolve(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // With no cursor the Uri's own path is returned, and with an empty cursor the result is
        // null.
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // Closed in finally so the cursor is released on every return.
            cursor.close();
        }
    }
}
