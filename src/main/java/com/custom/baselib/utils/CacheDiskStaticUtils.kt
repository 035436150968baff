package com.custom.baselib.utils

import app.ui.util.SpUtils
import java.io.Serializable

/** The app's local cache (SpUtils) under the name this library uses. */
object CacheDiskStaticUtils {
    fun put(key: String, value: Any?) = SpUtils.put(key, value)

    fun getString(key: String): String? = SpUtils.getString(key)

    fun getSerializable(key: String): Serializable? = SpUtils.get(key) as? Serializable

    fun remove(key: String) = SpUtils.remove(key)
}
