/*
 * Writes a debug message through the Logger library's d call.
 */
package app.ui.util

import com.orhanobut.logger.Logger

/** Debug log. */
object LogUtil {
    @JvmStatic
    fun d(msg: String) = Logger.d(msg)
}
