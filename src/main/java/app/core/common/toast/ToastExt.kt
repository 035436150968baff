package app.core.common.toast

import android.content.Context
import app.ui.ext.showToast

/** The toast of app.ui.ext under this package's name. */
fun Context.showErrorToast(msg: String) = showToast(msg)
