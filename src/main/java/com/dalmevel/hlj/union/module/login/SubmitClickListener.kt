/*
 * Routes throttled taps on the submit button to register or forgetPwd, chosen by the activity's
 * isRegister flag.
 */
package com.dalmevel.hlj.union.module.login

import android.view.View
import android.widget.Checkable
import com.dalmevel.hlj.union.common.getLastClickTime
import com.dalmevel.hlj.union.common.setLastClickTime

class SubmitClickListener(private val view: View, private val mInternal: Long, private val activity: RegisterForgetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // With mInternal 800, a second tap 300 ms after an accepted one is ignored. Checkable
        // views bypass this check.
        if (currentClickTime - getLastClickTime(view) > mInternal || view is Checkable) {
            setLastClickTime(view, currentClickTime)
            if (activity.isRegister) {
                activity.register()
            } else {
                activity.forgetPwd()
            }
        }
    }

}
