/*
 * Adds login and membership gates to the app's activities, reading the current user from
 * App.instance at call time. Each gate either runs the given action and returns true, or shows a
 * hint dialog whose button opens login or certification and returns false.
 */
package com.dalmevel.hlj.union.base

import com.custom.baselib.base.BaseActivity
import com.dalmevel.hlj.union.App
import com.dalmevel.hlj.union.module.login.LoginActivity
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity

abstract class BaseActivityImpl:BaseActivity() {

    fun checkLogin(invoke: () -> Unit):Boolean{
        if (App.instance.myUserInfo!=null){
            invoke()
        }else {
            showHintDialog("温馨提示", "您还没有登录","去登录") {
                start(LoginActivity::class.java)
            }
            return false
        }
        return true
    }


    /**
     * Same check with no action, for callers that branch on the result.
     */
    fun checkLogin():Boolean{
        if (App.instance.myUserInfo==null){
            showHintDialog("温馨提示", "您还没有登录","去登录") {
                start(LoginActivity::class.java)
            }
            return false
        }
        return true
    }


    fun checkRz(invoke: () -> Unit):Boolean{
        val userInfo = App.instance.myUserInfo
        // A null user skips the block and returns false with no dialog; a user without memberInfo
        // gets the certification dialog instead.
        userInfo?.let {
            if (it.memberInfo==null){
                showHintDialog("温馨提示", "您尚未认证会员,请前往认证!","去认证") {
                    NewsDetailActivity.start(mContext,"","会员认证","https://app.union.example/initiate/appMemberCertification?token={0}")
                }
            }else {
                invoke()
                return true
            }
        }
            return false
    }

    override fun getTopRes(): Int {
        return 0
    }

    override fun getBottomRes(): Int {
        return 0
    }
}
