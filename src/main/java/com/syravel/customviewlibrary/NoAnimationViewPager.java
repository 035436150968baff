/*
 * ViewPager whose one-argument setCurrentItem passes smoothScroll false, so pages change at once.
 */
package com.syravel.customviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that switches pages at once, without the scroll animation.
 */
public class NoAnimationViewPager extends ViewPager {

    public NoAnimationViewPager(Context context) {
        super(context);
    }

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this overload changes; callers of setCurrentItem(int, boolean) still choose the
     * animation themselves.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
