package kotlinx.android.synthetic.main.layout_splash

import android.app.Activity
import com.dalmevel.hlj.union.R

// The views of layout layout_splash by id, as the Kotlin Android Extensions gave them.
val Activity.tv_skip: android.widget.TextView get() = findViewById(R.id.tv_skip)
