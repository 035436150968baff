/*
 * Opens the user service agreement page in NewsDetailActivity on tap, dropping taps that come
 * within mInternal milliseconds of the last accepted one.
 */
package com.dalmevel.hlj.union.module.login

import android.view.View
import android.widget.Checkable
import com.dalmevel.hlj.union.common.getLastClickTime
import com.dalmevel.hlj.union.common.setLastClickTime
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity

class AgreementClickListener(private val view: View, private val mInternal: Long, private val activity: RegisterForgetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Checkable views always pass. Otherwise, with mInternal 800, a tap 500 ms after the last
        // accepted one is dropped.
        if (currentClickTime - getLastClickTime(view) > mInternal || view is Checkable) {
            setLastClickTime(view, currentClickTime)
            NewsDetailActivity.launch(activity.getContext(), "", "用户服务协议", "https://portal.example/signIn/statement")
        }
    }

}
