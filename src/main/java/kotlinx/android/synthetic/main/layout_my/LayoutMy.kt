/*
 * Extension properties that look up views of a Fragment's layout by id. Each read calls
 * requireView().findViewById again, so the view is looked up afresh on every access. A read throws
 * IllegalStateException when the fragment has no view, that is before onCreateView returns or
 * after the view is destroyed.
 */
package kotlinx.android.synthetic.main.layout_my

import androidx.fragment.app.Fragment
import com.dalmevel.hlj.union.R

// The views of layout layout_my by id, as the Kotlin Android Extensions gave them.
val Fragment.my_rv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.my_rv)
/**
 * Typed as plain View, so only View members are available without a cast.
 */
val Fragment.my_integral: android.view.View get() = requireView().findViewById(R.id.my_integral)
val Fragment.my_request: android.view.View get() = requireView().findViewById(R.id.my_request)
val Fragment.my_collect: android.view.View get() = requireView().findViewById(R.id.my_collect)
val Fragment.my_msg: android.view.View get() = requireView().findViewById(R.id.my_msg)
/**
 * The declared type sets the cast of findViewById's result. A view with this id of another type
 * throws ClassCastException on read.
 */
val Fragment.my_sdv: com.facebook.drawee.view.SimpleDraweeView get() = requireView().findViewById(R.id.my_sdv)
val Fragment.my_login_tv: android.widget.TextView get() = requireView().findViewById(R.id.my_login_tv)
val Fragment.my_integral_iv: com.facebook.drawee.view.SimpleDraweeView get() = requireView().findViewById(R.id.my_integral_iv)
val Fragment.my_integral_tv: android.widget.TextView get() = requireView().findViewById(R.id.my_integral_tv)
val Fragment.my_request_iv: com.facebook.drawee.view.SimpleDraweeView get() = requireView().findViewById(R.id.my_request_iv)
val Fragment.my_request_tv: android.widget.TextView get() = requireView().findViewById(R.id.my_request_tv)
val Fragment.my_collect_iv: com.facebook.drawee.view.SimpleDraweeView get() = requireView().findViewById(R.id.my_collect_iv)
val Fragment.my_collect_tv: android.widget.TextView get() = requireView().findViewById(R.id.my_collect_tv)
val Fragment.my_msg_iv: com.facebook.drawee.view.SimpleDraweeView get() = requireView().findViewById(R.id.my_msg_iv)
val Fragment.my_msg_tv: android.widget.TextView get() = requireView().findViewById(R.id.my_msg_tv)
/**
 * A Group sets the visibility of all the views it references, so one call shows or hides that
 * whole set.
 */
val Fragment.my_login_group: androidx.constraintlayout.widget.Group get() = requireView().findViewById(R.id.my_login_group)
val Fragment.my_name: android.widget.TextView get() = requireView().findViewById(R.id.my_name)
/**
 * Like every property here, this looks the view up on each read, so callers that read it often may
 * keep the result in a local variable.
 */
val Fragment.my_level: android.widget.TextView get() = requireView().findViewById(R.id.my_level)
