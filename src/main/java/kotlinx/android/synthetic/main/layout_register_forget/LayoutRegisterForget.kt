/*
 * Extension properties on Activity for the register and forgotten-password layout's views. Each
 * property runs findViewById on every read, so no view is held between reads.
 */
package kotlinx.android.synthetic.main.layout_register_forget

import android.app.Activity
import com.dalmevel.hlj.union.R

// The views of layout layout_register_forget by id, as the Kotlin Android Extensions gave them.
val Activity.register_xx: android.widget.TextView get() = findViewById(R.id.register_xx)
/**
 * Two separate views with separate ids: a TextView and a LinearLayout, each with its own lookup.
 */
val Activity.register_xx_ll: android.widget.LinearLayout get() = findViewById(R.id.register_xx_ll)
val Activity.register_btn: android.widget.TextView get() = findViewById(R.id.register_btn)
val Activity.et_phone: android.widget.EditText get() = findViewById(R.id.et_phone)
val Activity.et_code: android.widget.EditText get() = findViewById(R.id.et_code)
/**
 * The password and confirmation fields are separate EditTexts; comparing them is left to the
 * activity that reads them.
 */
val Activity.et_pwd: android.widget.EditText get() = findViewById(R.id.et_pwd)
val Activity.et_confirm_pwd: android.widget.EditText get() = findViewById(R.id.et_confirm_pwd)
val Activity.tv_get_code: android.widget.TextView get() = findViewById(R.id.tv_get_code)
val Activity.cb: android.widget.CheckBox get() = findViewById(R.id.cb)
