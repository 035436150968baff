/*
 * Gives fragments the same login and membership gates as the activity base, and adds jump, which
 * opens a titled URL in NewsDetailActivity behind the access level that flag selects. The gates
 * read App.instance.myUserInfo each time they run, so each result reflects the user at that
 * moment.
 */
package com.dalmevel.hlj.union.base

import com.custom.baselib.base.BaseFragment
import com.dalmevel.hlj.union.App
import com.dalmevel.hlj.union.module.login.LoginActivity
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity

abstract class BaseFragmentImpl : BaseFragment() {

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
    override fun getTopRes(): Int {
        return 0
    }
    fun checkRz(invoke: () -> Unit):Boolean{
        val userInfo = App.instance.myUserInfo
        // A null user returns false with no dialog; a user without memberInfo sees the
        // certification dialog.
        userInfo?.let {
            if (it.memberInfo==null){
                showHintDialog("温馨提示", "您尚未认证会员,请前往认证!","去认证") {
                    NewsDetailActivity.start(mContext,"","会员认证","https://www.union-portal.example/initiate/appMemberCertification?token={0}")
                }
            }else {
                invoke()
                return true
            }
        }
        return false
    }


    fun jump(flag:Int,title:String,url:String?){
        // Null or empty URLs do nothing. Flag 1 needs login, 2 needs login and membership, 3 needs
        // login and opens only for non-members, and any other value opens with no check.
        if (url.isNullOrEmpty()) return
        when(flag){
            1-> {
                checkLogin{
                    NewsDetailActivity.start(mContext,"",title, url)
                }
            }
            2->{
                checkLogin {
                    // Inside checkLogin the user is non-null, so this either opens the page or
                    // shows the certification dialog.
                    checkRz {
                        NewsDetailActivity.start(mContext,"",title, url)
                    }
                }
            }
            3->{
                checkLogin {
                    App.instance.myUserInfo?.let {
                        if (it.memberInfo!=null){
                            // Members get a toast saying they already are one, and the page is not
                            // opened.
                            toastNormal("您已是会员")
                        }else NewsDetailActivity.start(mContext,"",title, url)
                    }
                }
            }
            else-> NewsDetailActivity.start(mContext,"",title, url)
        }
    }

}
