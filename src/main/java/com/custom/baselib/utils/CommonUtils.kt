/*
 * Stateless helpers the app calls directly: keyboard and focus control, random strings, device ID,
 * date text, pull-to-refresh styling, drawables, file URIs and loading dialogs.
 * setRefreshAttribute builds a new header and footer on each call through the two private
 * builders. setClickStatus and setTextColor share one comma-separated list in the disk cache, so
 * an ID saved by the first later makes the second paint text grey.
 */
package com.custom.baselib.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.FileProvider

import com.custom.baselib.BaseApplication
import com.custom.baselib.R
import com.custom.baselib.weight.LoadingDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

object CommonUtils {

    //切换键盘
    fun toggleSoftInput(context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    //隐藏键盘
    fun hideSoftInput(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    //使控件可获取焦点
    fun removeFocus(view: View) {
        // Sets both flags so the view can take focus from keys and from touch alike.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
    }

    //生成随机字符
    fun getRandomString(len: Int): String {
        val chars = CharArray(len)
        val opt = Random()
        for (i in 0 until len) {
            // nextInt(9) gives 0 to 8, so each character falls between 'a' (97) and 'i' (105); a
            // len of 0 returns an empty string.
            chars[i] = (97 + opt.nextInt(9)).toChar()
        }
        return String(chars)
    }

    //获取 Android ID
    fun getAndroidId(): String {
        // Reads through the application instance held by BaseApplication, so callers need no
        // Context.
        return Settings.Secure.getString(
            BaseApplication.baseApp.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    fun getDateStr(format: String): String {
        // Formats the current moment with the caller's pattern, for example "yyyy-MM-dd"; an
        // invalid pattern makes SimpleDateFormat throw.
        return SimpleDateFormat(format, Locale.CHINA).format(Date(System.currentTimeMillis()))
    }


    /**
     * Load-more is turned off, so the footer installed here stays inactive until a caller enables
     * load-more again.
     */
    fun setRefreshAttribute(ctx: Context, refresh: SmartRefreshLayout) {
        refresh.setReboundDuration(500)
        refresh.setEnableAutoLoadMore(false)
        refresh.setEnableLoadMore(false)
        refresh.setRefreshHeader(getRefreshHeader(ctx))
        refresh.setRefreshFooter(getRefreshFooter(ctx))
    }

    private fun getRefreshHeader(ctx: Context): ClassicsHeader {
        val header = ClassicsHeader(ctx)
        header.setTextSizeTitle(14f)
        // Hides the last-refresh time so the header shows only arrow and title.
        header.setEnableLastTime(false)
        header.setArrowResource(R.mipmap.ic_pulltorefresh_arrow)
        header.setDrawableSize(15f)
        header.setDrawableMarginRight(7f)
        header.setFinishDuration(500)
        return header
    }

    private fun getRefreshFooter(ctx: Context): ClassicsFooter {
        val footer = ClassicsFooter(ctx)
        footer.setTextSizeTitle(14f)
        footer.setArrowResource(R.mipmap.ic_pulltorefresh_arrow)
        footer.setDrawableSize(15f)
        footer.setDrawableMarginRight(7f)
        footer.setFinishDuration(500)
        footer.setBackgroundColor(Color.WHITE)
        return footer
    }

    fun getResDrawable(ctx: Context, res: Int): Drawable {
        val drawable = ctx.resources.getDrawable(res)
        // Bounds are set to the minimum size because TextView.setCompoundDrawables draws a
        // drawable using the bounds it already has.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    fun getFileUri(ctx: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    fun getLoadingDialog(ctx: Context): LoadingDialog {
        // Empty message, closable by back and by touching outside the dialog.
        return LoadingDialog.Builder(ctx)
            .setMessage("")
            .setCancelable(true)
            .setShowMessage(true)
            .setCancelOutside(true)
            .create()
    }

    /**
     * Same settings as the one-argument overload, but shows msg.
     */
    fun getLoadingDialog(ctx: Context, msg: String): LoadingDialog {
        return LoadingDialog.Builder(ctx)
            .setMessage(msg)
            .setCancelable(true)
            .setShowMessage(true)
            .setCancelOutside(true)
            .create()
    }

    fun setClickStatus(resId: String?) {
        // Example: with no stored list, "12" stores "12,", then "34" stores "12,34,"; saving "12"
        // again finds it and leaves the list unchanged.
        if (resId.isNullOrEmpty()) return
        val status = CacheDiskStaticUtils.getString("information_status")
        if (status.isNullOrEmpty())
            CacheDiskStaticUtils.put("information_status", "$resId,")
        else {
            if (!status.split(",").contains(resId)) {
                CacheDiskStaticUtils.put("information_status", "$status$resId,")
            }
        }
    }

    private fun getClickStatus(resId: String?): Boolean {
        if (resId.isNullOrEmpty()) return false
        val status = CacheDiskStaticUtils.getString("information_status")
        if (status.isNullOrEmpty()) return false
        // Splitting "12,34," gives "12", "34" and an empty last item; matching is by whole item,
        // so "1" does not match "12".
        return status.split(",").contains(resId)
    }

    fun setTextColor(tv: TextView?, resId: String?) {
        if (tv == null) return
        // A saved ID gets light grey text and any other gets dark grey; a null view is left alone.
        if (getClickStatus(resId))
            tv.setTextColor(Color.parseColor("#999999"))
        else
            tv.setTextColor(Color.parseColor("#333333"))
    }
}
