/*
 * Starts the activity's countdown, disables the get-code button and shows 59秒 until the first tick
 * rewrites it.
 */
package com.dalmevel.hlj.union.module.login

import kotlinx.android.synthetic.main.layout_register_forget.*

class StartTimerCallback(private val activity: RegisterForgetActivity) : () -> Unit {

    override fun invoke() {
        activity.timeCount.start()
        activity.tv_get_code.isEnabled = false
        activity.tv_get_code.text = "59秒"
    }

}
