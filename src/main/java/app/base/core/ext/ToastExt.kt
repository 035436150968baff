package app.base.core.ext

import android.content.Context
import app.ui.ext.showToast

/** The toasts of app.ui.ext under this package's names. */
fun Context.showNormalToast(msg: String) = showToast(msg)

fun showErrorToast(context: Context, msg: String) = context.showToast(msg)
