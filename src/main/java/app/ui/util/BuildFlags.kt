/*
 * Tells whether the current build uses the close-beta environment, read from BaseApp on each call.
 */
package app.ui.util

import app.base.BaseApp

/** 当前构建的环境标志，取自 BaseApp 的固定环境。 */
object BuildFlags {
    @JvmField
    val instance: BuildFlags = this

    fun isCloseBeta(): Boolean = BaseApp.getInstance().isCloseBeta
}
