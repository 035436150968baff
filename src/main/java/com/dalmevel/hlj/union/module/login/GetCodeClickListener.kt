/*
 * Checks the phone field of RegisterForgetActivity and requests a verification code through
 * MyUtils.getMobileCode, behind a per-view click throttle. The request is handed a
 * StartTimerCallback and a ShowErrorCallback, both bound to the activity.
 */
package com.dalmevel.hlj.union.module.login

import android.view.View
import android.widget.Checkable
import com.dalmevel.hlj.union.common.MyUtils
import com.dalmevel.hlj.union.common.getLastClickTime
import com.dalmevel.hlj.union.common.setLastClickTime
import com.dalmevel.hlj.union.common.textString
import app.base.core.ext.showErrorToast
import app.ui.util.PhoneUtils
import kotlinx.android.synthetic.main.layout_register_forget.*

class GetCodeClickListener(private val view: View, private val mInternal: Long, private val activity: RegisterForgetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Dropped taps do not update the stored time, so the window counts from the last accepted
        // tap.
        if (currentClickTime - getLastClickTime(view) > mInternal || view is Checkable) {
            setLastClickTime(view, currentClickTime)
            if (activity.et_phone.textString().isEmpty()) {
                showErrorToast(activity, "请输入您的手机号码")
            } else if (!PhoneUtils.isPhoneNumber(activity.et_phone.textString())) {
                showErrorToast(activity, "请输入正确的手机号码")
            } else {
                // Type 0 is sent on the register screen and 1 on the forgot-password screen.
                MyUtils.getMobileCode(activity, activity.et_phone.textString(), if (activity.isRegister) 0 else 1, StartTimerCallback(activity), ShowErrorCallback(activity))
            }
        }
    }

}
