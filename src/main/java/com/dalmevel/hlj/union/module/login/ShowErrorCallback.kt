/*
 * Shows each received message as an error toast on the given activity.
 */
package com.dalmevel.hlj.union.module.login

import app.base.core.ext.showErrorToast

class ShowErrorCallback(private val activity: RegisterForgetActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        showErrorToast(activity, it)
    }

}
