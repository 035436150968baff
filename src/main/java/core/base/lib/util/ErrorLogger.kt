package core.base.lib.util

import com.orhanobut.logger.Logger

/** Logs a failure the user is not told about. */
object ErrorLogger {
    @JvmStatic
    fun log(msg: String) = Logger.e(msg)
}
