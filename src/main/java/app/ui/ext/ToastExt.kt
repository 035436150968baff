/*
 * Shows a short Android toast, and the normal and error variants both go through showToast, so
 * they look the same.
 */
package app.ui.ext

import android.content.Context
import android.widget.Toast

/**
 * 提示：应用内所有 toast 扩展（普通与错误提示）都由此显示。
 */
fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showNormalToast(msg: String) = showToast(msg)

fun Context.showErrorToast(msg: String) = showToast(msg)
