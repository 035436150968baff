/*
 * Extension properties on Activity for the settings layout's views. Each read runs findViewById
 * again, so nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.layout_setting

import android.app.Activity
import com.dalmevel.hlj.union.R

// The views of layout layout_setting by id, as the Kotlin Android Extensions gave them.
val Activity.view_info: android.view.View get() = findViewById(R.id.view_info)
/**
 * The four view_ rows are typed as plain View, so only View methods such as click listeners and
 * visibility are reachable through them.
 */
val Activity.view_account: android.view.View get() = findViewById(R.id.view_account)
val Activity.view_password: android.view.View get() = findViewById(R.id.view_password)
val Activity.view_cache: android.view.View get() = findViewById(R.id.view_cache)
val Activity.view_check: android.view.View get() = findViewById(R.id.view_check)
val Activity.tv_version: android.widget.TextView get() = findViewById(R.id.tv_version)
val Activity.exit_btn: android.widget.TextView get() = findViewById(R.id.exit_btn)
val Activity.tv_privacy: android.widget.TextView get() = findViewById(R.id.tv_privacy)
/**
 * The cache row's text is set through this TextView, because view_cache is a plain View.
 */
val Activity.tv_cache: android.widget.TextView get() = findViewById(R.id.tv_cache)
