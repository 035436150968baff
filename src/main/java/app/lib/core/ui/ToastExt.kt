package app.lib.core.ui

import android.content.Context
import app.ui.ext.showToast

/** The toast of app.ui.ext under this package's name. */
fun Context.showNormalToast(msg: String) = showToast(msg)
