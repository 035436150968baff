/*
 * Stores a last-click time on each view as a tag and builds a throttled click listener on top of
 * it, along with text, dp and drawable helpers. The top-level functions and the extension property
 * all call the same ViewUtils2 methods, so they share one tag per view. The @JvmName annotations
 * are needed because the extension functions and the property accessors would otherwise compile to
 * identical static signatures.
 */
package com.dalmevel.hlj.union.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseApp
import com.dalmevel.hlj.union.R
import kotlin.math.roundToInt

/**
 * 视图工具：点击时间记在视图的 tag 上（用于防重复点击），文本读取，dp 与图片资源。
 */
object ViewUtils2 {
    /**
     * A view that was never clicked has no tag, so the safe cast gives 0 and its first tap passes
     * any interval.
     */
    @JvmStatic
    fun getLastClickTime(view: View): Long = view.getTag(R.id.view_last_click_time) as? Long ?: 0L

    @JvmStatic
    fun setLastClickTime(view: View, time: Long) = view.setTag(R.id.view_last_click_time, time)

    @JvmStatic
    fun getText(view: TextView): String = view.text.toString()

    /** One dp in pixels. */
    @JvmStatic
    fun dpUnit(): Int = BaseApp.getInstance().resources.displayMetrics.density.roundToInt()

    /** One dp in pixels, as its callers size views with it (`2 * getDpi()` = 2 dp). */
    @JvmStatic
    fun getDpi(): Int = dpUnit()

    /**
     * The !! throws when no drawable is returned for the id, so this never returns null.
     */
    @JvmStatic
    fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(BaseApp.getInstance(), id)!!
}

fun View.getLastClickTime(): Long = ViewUtils2.getLastClickTime(this)

fun View.setLastClickTime(time: Long) = ViewUtils2.setLastClickTime(this, time)

@JvmName("lastClickTimeOf")
fun getLastClickTime(view: View): Long = ViewUtils2.getLastClickTime(view)

@JvmName("lastClickTimeTo")
fun setLastClickTime(view: View, time: Long) = ViewUtils2.setLastClickTime(view, time)

var View.lastClickTime: Long
    @JvmName("clickTime") get() = ViewUtils2.getLastClickTime(this)
    @JvmName("setClickTime") set(value) = ViewUtils2.setLastClickTime(this, value)

fun TextView.getTextString(): String = ViewUtils2.getText(this)

fun TextView.textString(): String = ViewUtils2.getText(this)

fun getDpi(): Int = ViewUtils2.getDpi()

fun getDrawable(id: Int): Drawable = ViewUtils2.getDrawable(id)

/** Taps within interval ms of the last accepted one are ignored; checkable views always pass. */
fun View.throttleClick(interval: Long, action: () -> Unit) = setOnClickListener {
    val now = System.currentTimeMillis()
    // With an interval of 800, a tap 500 ms after the last accepted one is dropped and the stored
    // time is left unchanged. The wait is therefore measured from the last accepted tap, not the
    // last tap.
    if (now - getLastClickTime() > interval || this is Checkable) {
        setLastClickTime(now)
        action()
    }
}

fun View.setOnNoDoubleClickListener(interval: Long, action: () -> Unit) = throttleClick(interval, action)
