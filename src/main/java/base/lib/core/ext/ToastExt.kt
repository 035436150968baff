package base.lib.core.ext

import android.content.Context
import app.ui.ext.showToast

/** The toasts of app.ui.ext under this package's names. */
fun Context.showNormalToast(msg: String) = showToast(msg)

fun Context.showErrorToast(msg: String) = showToast(msg)
