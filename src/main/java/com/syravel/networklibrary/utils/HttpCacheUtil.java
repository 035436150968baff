package com.syravel.networklibrary.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File cache of API replies, one file per key, so a page can show its last data before the
 * network answers.
 */
public class HttpCacheUtil {
    private static final HttpCacheUtil instance = new HttpCacheUtil();

    public static HttpCacheUtil getHttpCacheUtil() {
        return instance;
    }

    private File dir(Context context) {
        return new File(context.getCacheDir(), "httpcache");
    }

    /**
     * The saved text, or null when nothing was saved under the key.
     */
    public String readCacheData(Context context, String key) {
        File file = new File(dir(context), key);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void saveCacheData(Context context, String key, String data) {
        File dir = dir(context);
        dir.mkdirs();
        try {
            Files.write(new File(dir, key).toPath(), data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void clearSaveFile(Context context) {
        File[] files = dir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
