package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.dalmevel.hlj.union.R

// The views of layout activity_main by id, as the Kotlin Android Extensions gave them.
val Activity.vp: androidx.viewpager2.widget.ViewPager2 get() = findViewById(R.id.vp)
val Activity.indicator: com.angcyo.tablayout.DslTabLayout get() = findViewById(R.id.indicator)
