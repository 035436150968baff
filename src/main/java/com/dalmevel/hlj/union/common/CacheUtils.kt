/*
 * Sizes and empties the app's internal and external cache directories. getCacheSize adds up the
 * file lengths under both.
 */
package com.dalmevel.hlj.union.common

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 缓存工具：应用内部与外部缓存目录的大小（如 "1.5M"）及清除。
 */
object CacheUtils {

    /**
     * listOfNotNull drops the external directory when it is unavailable.
     */
    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    @JvmStatic
    fun getCacheSize(context: Context): String {
        val bytes = dirs(context).sumOf { dir -> dir.walkBottomUp().filter(File::isFile).sumOf(File::length) }
        // For example, 1,572,864 bytes is at least 1,048,576, so the result is "1.5M".
        return when {
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> String.format(Locale.CHINA, "%.1fK", bytes / 1024.0)
            else -> String.format(Locale.CHINA, "%.1fM", bytes / 1024.0 / 1024.0)
        }
    }

    @JvmStatic
    fun clear(context: Context) {
        // Deletes every child but keeps the directory itself.
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
