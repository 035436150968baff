/*
 * Stores values under string keys in two private SharedPreferences files. Strings go as plain text
 * into sp_utils, and other values are Java-serialized, Base64-encoded and kept in
 * sp_utils_objects. Each write removes the key from the other file, so a key lives in only one of
 * them, and get can check the object file first and then fall back to the text file.
 */
package app.ui.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.base.BaseApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 本地缓存：字符串直接存入 SharedPreferences，其它可序列化对象（如用户信息）序列化后存入。
 */
object SpUtils {

    private fun sp(): SharedPreferences =
        BaseApp.getInstance().getSharedPreferences("sp_utils", Context.MODE_PRIVATE)

    private fun objects(): SharedPreferences =
        BaseApp.getInstance().getSharedPreferences("sp_utils_objects", Context.MODE_PRIVATE)

    /** A String is kept as text; any other value as a serialized object; null removes the key. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            else -> {
                val bytes = ByteArrayOutputStream()
                // The cast throws ClassCastException for a value that is not Serializable, and
                // nothing is stored in that case.
                ObjectOutputStream(bytes).use { it.writeObject(value as Serializable) }
                sp().edit().remove(key).apply()
                objects().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply()
            }
        }
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        objects().edit().remove(key).apply()
        // A null value removes the text entry, since SharedPreferences treats a null string as a
        // removal.
        sp().edit().putString(key, value).apply()
    }

    /** The stored object, or the stored text, or null. */
    @JvmStatic
    fun get(key: String): Any? {
        // An object entry wins, and without one the plain text or null is returned.
        val data = objects().getString(key, null) ?: return getString(key)
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            // Data that no longer deserializes, e.g. after its class changed, reads as null and
            // the entry stays in place.
            null
        }
    }

    /**
     * Reads only the text file, so a key that holds an object returns default.
     */
    @JvmStatic
    fun get(key: String, default: String): String = getString(key, default)

    @JvmStatic
    fun getString(key: String): String? = sp().getString(key, null)

    @JvmStatic
    fun getString(key: String, default: String): String = sp().getString(key, default) ?: default

    @JvmStatic
    fun remove(key: String) {
        sp().edit().remove(key).apply()
        objects().edit().remove(key).apply()
    }
}
