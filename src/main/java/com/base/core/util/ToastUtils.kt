package com.base.core.util

import app.base.BaseApp
import app.ui.ext.showToast

/** A toast over the application context. */
object ToastUtils {
    @JvmStatic
    fun show(msg: String) = BaseApp.getInstance().showToast(msg)
}
