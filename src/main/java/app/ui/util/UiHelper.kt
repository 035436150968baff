package app.ui.util

import android.content.Context
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.base.BaseApp
import app.base.DrawableRes
import com.custom.baselib.weight.LoadingDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 提供一些UI相关的帮助方法
 *
 */
object UiHelper {

    /**
     * The receiver type and the single-letter setters are used as named; none is re-described
     * here.
     */
    private fun createHeader(context: Context) = d.m.a.b.b.a_2(context).apply {
        c(14f)
        b(DrawableRes.ic_pulltorefresh_arrow)
        b(15f)
        a(7f)
        c(500)
        setBackgroundColor(Color.WHITE)
    }

    private fun createFooter(context: Context) = d.m.a.b.c.a_2(context)
        .apply {
            c(14f)
            b(false)
            b(DrawableRes.ic_pulltorefresh_arrow)
            b(15f)
            a(7f)
            c(500)
        }

    /**
     * Null or empty never matches. Otherwise it is a substring test on the whole stored string,
     * not a per-entry comparison.
     */
    private fun containsStatus(status: String?): Boolean {
        if (status.isNullOrEmpty()) {
            return false
        }
        return SpUtils.getString("information_status").let {
            if (it.isNullOrEmpty()) {
                false
            } else {
                it.contains(status)
            }
        }
    }

    /**
     * The dialog closes on back press and on a touch outside it.
     */
    fun createLoadingDialog(ctx: Context, msg: String): LoadingDialog {
        return LoadingDialog
            .Builder(ctx)
            .setMessage(msg)
            .setCancelable(true)
            .setShowMessage(true)
            .setCancelOutside(true).create()
    }

    /**
     * Uses the application's resolver, so no caller context is needed.
     */
    fun getAndroidId(): String {
        return Settings.Secure.getString(
            BaseApp.getInstance().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Hiding works through the view's window token, so the view must be attached to a window.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setupRefresh(ctx: Context, refresh: SmartRefreshLayout) {
        refresh.d(500)
        refresh.e(false)
        refresh.f(false)
        refresh.a(UiHelper.createFooter(ctx))
        refresh.a(UiHelper.createHeader(ctx))
    }

    /**
     * A null view is ignored. Recorded statuses show in #999999, others in #333333.
     */
    fun setStatusTextColor(view: TextView?, status: String?) {
        if (view == null) {
            return
        }
        if (UiHelper.containsStatus(status)) {
            view.setTextColor(Color.parseColor("#999999"))
        } else {
            view.setTextColor(Color.parseColor("#333333"))
        }
    }

    fun addStatus(status: String?) {
        if (status.isNullOrEmpty()) {
            return
        }
        // Statuses are kept as one concatenated string, each added one followed by ","
        var result = SpUtils.getString("information_status").let {
            if (it.isNullOrEmpty()) {
                status
            } else {
                // This return leaves addStatus itself, so a status already present leaves the
                // stored string unchanged.
                if (it.contains(status)) {
                    return
                }
                it + status + ","
            }
        }
        SpUtils.putString("information_status", result)
    }
}
