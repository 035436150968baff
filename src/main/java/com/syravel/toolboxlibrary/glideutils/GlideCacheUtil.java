/*
 * Reports how much disk space Glide's photo cache directory uses and clears Glide's memory and
 * disk caches. getCacheSize passes the directory to folderSize, which adds up every file below it,
 * then to formatSize, which turns the byte count into text.
 */
package com.syravel.toolboxlibrary.glideutils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's picture caches.
 */
public class GlideCacheUtil {
    /**
     * Size of the disk cache, e.g. "0.00B" or "1.25MB".
     */
    public static String getCacheSize(Context context) {
        return formatSize(folderSize(Glide.getPhotoCacheDir(context)));
    }

    public static void clearImageAllCache(final Context context) {
        // Glide allows clearMemory only on the main thread, so calls from other threads skip the
        // memory cache and clear only the disk.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
        // clearDiskCache must not run on the main thread, so it runs on a new thread and this
        // method returns before the disk is cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Example: 1310720 bytes becomes 1280 KB, then 1.25, giving "1.25MB". GB is the last unit,
        // so larger sizes stay in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
