// Stand-in for the DslTabLayout library (com.angcyo.tablayout), which no registry here serves. Written from
// this project's call sites: a horizontal LinearLayout whose child views are the tabs. A tap selects a tab
// (unless onSelectItemView intercepts it), the selected tab takes the config's colour, scale and bold text,
// and the indicator drawable is drawn under it.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val tabIndicator = DslTabIndicator()

    /** Index of the selected tab, -1 while there is none. */
    var currentItemIndex = -1
        private set

    internal var viewPagerDelegate: ViewPager2Delegate? = null

    private val tabLayoutConfig = DslTabLayoutConfig()
    private var itemIsEquWidth = false
    private var drawIndicator = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        updateTabs()
    }

    fun setItemIsEquWidth(equWidth: Boolean) {
        itemIsEquWidth = equWidth
        requestLayout()
    }

    fun setDrawIndicator(draw: Boolean) {
        drawIndicator = draw
        invalidate()
    }

    /** Selects [index]; a tap passes fromUser = true. Selecting the current tab again reports reselect. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val fromIndex = currentItemIndex
        val reselect = index == fromIndex
        if (!reselect && tabLayoutConfig.onSelectItemView(getChildAt(index), index, true, fromUser)) return
        currentItemIndex = index
        updateTabs()
        if (notify) tabLayoutConfig.onSelectIndexChange(fromIndex, listOf(index), reselect, fromUser)
        if (fromUser && !reselect) viewPagerDelegate?.onSetCurrentItem(index)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (itemIsEquWidth) {
            (child.layoutParams as LayoutParams).apply {
                width = 0
                weight = 1f
            }
        }
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        if (currentItemIndex < 0) currentItemIndex = 0
        updateTabs()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        currentItemIndex = currentItemIndex.coerceAtMost(childCount - 1)
    }

    private fun updateTabs() {
        val config = tabLayoutConfig
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val selected = i == currentItemIndex
            child.isSelected = selected
            if (config.tabEnableGradientScale) {
                val scale = if (selected) config.tabMaxScale else config.tabMinScale
                child.scaleX = scale
                child.scaleY = scale
            }
            if (child is TextView) {
                if (config.tabEnableTextColor) {
                    child.setTextColor(if (selected) config.tabSelectColor else config.tabDeselectColor)
                }
                if (config.tabEnableTextBold) {
                    child.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val drawable = tabIndicator.indicatorDrawable
        if (!drawIndicator || drawable == null || currentItemIndex < 0 || currentItemIndex >= childCount) return
        val child = getChildAt(currentItemIndex)
        // WRAP_CONTENT / MATCH_PARENT (negative) take the tab's own width.
        val width = if (tabIndicator.indicatorWidth > 0) tabIndicator.indicatorWidth else child.width
        val height = if (tabIndicator.indicatorHeight > 0) tabIndicator.indicatorHeight
        else (2 * resources.displayMetrics.density).toInt()
        val left = child.left + (child.width - width) / 2
        drawable.setBounds(left, getHeight() - height, left + width, getHeight())
        drawable.draw(canvas)
    }
}

class DslTabLayoutConfig {
    var tabMaxScale = 1f
    var tabMinScale = 1f
    var tabEnableGradientScale = false

    /** Colour change while a swipe is under way; tabs here change at once, so it has no effect. */
    var tabEnableGradientColor = false
    var tabEnableTextColor = true
    var tabEnableTextBold = false
    var tabSelectColor = Color.BLACK
    var tabDeselectColor = Color.GRAY

    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    /** Asked before a tab is selected; returning true keeps the selection where it is. */
    var onSelectItemView: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean =
        { _, _, _, _ -> false }
}

class DslTabIndicator {
    var indicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    var indicatorHeight = 0
    var indicatorDrawable: Drawable? = null
    var indicatorStyle = 0
}
