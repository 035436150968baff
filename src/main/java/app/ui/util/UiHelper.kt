/*
 * Shared UI helpers: a loading dialog, the device id, hiding the keyboard, and one pull-to-refresh
 * setup. A set of "read" statuses is stored in SpUtils under "information_status" as one
 * comma-joined string. addStatus appends to that string, and containsStatus decides whether
 * setStatusTextColor greys a label out.
 */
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
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 提供一些UI相关的帮助方法
 *
 */
object UiHelper {
    @JvmField
    val instance: UiHelper = this

    /**
     * Pull-down header without a last-updated line; it shows the finished state for 500 ms.
     */
    private fun createHeader(context: Context) = ClassicsHeader(context).apply {
        setTextSizeTitle(14f)
        setEnableLastTime(false)
        setArrowResource(DrawableRes.ic_pulltorefresh_arrow)
        setDrawableSize(15f)
        setDrawableMarginRight(7f)
        setFinishDuration(500)
    }

    /**
     * Same styling as the header, but on a white background.
     */
    private fun createFooter(context: Context) = ClassicsFooter(context)
        .apply {
            setTextSizeTitle(14f)
            setArrowResource(DrawableRes.ic_pulltorefresh_arrow)
            setDrawableSize(15f)
            setDrawableMarginRight(7f)
            setFinishDuration(500)
            setBackgroundColor(Color.WHITE)
        }

    private fun containsStatus(status: String?): Boolean {
        if (status.isNullOrEmpty()) {
            return false
        }
        // Matching is a substring test on the whole stored text, with no splitting at the commas.
        return SpUtils.getString("information_status").let {
            if (it.isNullOrEmpty()) {
                false
            } else {
                it.contains(status)
            }
        }
    }

    fun createLoadingDialog(ctx: Context, msg: String): LoadingDialog {
        return LoadingDialog
            .Builder(ctx)
            .setMessage(msg)
            .setCancelable(true)
            .setShowMessage(true)
            .setCancelOutside(true).create()
    }

    /**
     * Reads the id through the application's resolver, so no caller context is needed.
     */
    fun getAndroidId(): String {
        return Settings.Secure.getString(
            BaseApp.getInstance().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setupRefresh(ctx: Context, refresh: SmartRefreshLayout) {
        refresh.setReboundDuration(500)
        // Load-more is switched off, so the footer is set but no load-more gesture is enabled.
        refresh.setEnableAutoLoadMore(false)
        refresh.setEnableLoadMore(false)
        refresh.setRefreshFooter(UiHelper.createFooter(ctx))
        refresh.setRefreshHeader(UiHelper.createHeader(ctx))
    }

    fun setStatusTextColor(view: TextView?, status: String?) {
        if (view == null) {
            return
        }
        // A stored status gets light grey and any other status gets dark grey; a null or empty
        // status counts as not stored.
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
            // The first status becomes "a,", and adding "b" next gives "a,b,".
            if (it.isNullOrEmpty()) {
                "$status,"
            } else {
                // If the status is already present, the method returns before the write below.
                if (it.contains(status)) {
                    return
                }
                it + status + ","
            }
        }
        SpUtils.putString("information_status", result)
    }
}
