package app.res.theme

import android.content.Context
import android.widget.Toast

/** The toast app.ui.ext shows, made but not yet shown. */
object ToastUtils {
    @JvmStatic
    fun makeText(context: Context, msg: String): Toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
}
