package kotlinx.android.synthetic.main.layout_news_detail

import android.app.Activity
import com.dalmevel.hlj.union.R

// The views of layout layout_news_detail by id, as the Kotlin Android Extensions gave them.
val Activity.fl_container: android.widget.FrameLayout get() = findViewById(R.id.fl_container)
val Activity.closeImageView: android.widget.ImageView? get() = findViewById(R.id.closeImageView)
