// Stand-in for DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout.delegate2), which no registry here
// serves. Written from this project's call sites: keeps a DslTabLayout and a ViewPager2 on the same index.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout) :
    ViewPager2.OnPageChangeCallback() {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout.viewPagerDelegate = this
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout.setCurrentItem(position, true, false)
    }

    /** A tab the user tapped moves the pager. */
    fun onSetCurrentItem(index: Int) {
        viewPager.setCurrentItem(index, false)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout): ViewPager2Delegate =
            ViewPager2Delegate(viewPager, dslTabLayout)
    }
}
