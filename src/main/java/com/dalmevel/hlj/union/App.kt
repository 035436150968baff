/*
 * Keeps a static reference to the application, caches the logged-in user through SpUtils, and
 * tracks foreground state through ForegroundHelper callbacks. It also derives a sex label and a
 * display name from the cached user. onCreate must run before app, getInstance or get are read.
 */
package com.dalmevel.hlj.union

import app.base.BaseApp
import app.ui.util.SpUtils
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.custom.baselib.model.BaseUserInfo
import com.dalmevel.hlj.union.common.ForegroundHelper
import com.dalmevel.hlj.union.model.UserInfo
import app.ui.bar.StatusBar

class App : BaseApp() {
    private var foreground: Boolean = false
    var registerKey = ""

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }

    /**
     * A null user clears both the stored "cache_user_key" entry and the in-memory user. Otherwise
     * memory is set first and then the user is persisted.
     */
    fun saveUserInfo(info: BaseUserInfo?) {
        if (info == null) {
            SpUtils.remove("cache_user_key")
            setUserInfo(null)
        } else {
            setUserInfo(info)
            SpUtils.put("cache_user_key", info)
        }
    }

    fun initServices(): UserInfo? {
        // Casts the base-class user to UserInfo and returns null when none is set. A non-null user
        // of another type makes the cast throw.
        return if (super.getUserInfo() != null) super.getUserInfo() as UserInfo? else null
    }

    /**
     * Routing through initServices makes every user read here typed as UserInfo.
     */
    override fun getUserInfo(): UserInfo? = initServices()


    fun setupStrictMode(): String {
       return registerKey
    }






    val isForeground: Boolean
        get() =
            foreground


    val sexText: String
        get() {
            val userInfo = this.initServices() ?:return "未知"
            val memberInfo = userInfo.memberInfo
            // memberInfo wins even when its sex is unknown. For example, memberInfo.sex "0" with
            // userInfo.sex "2" still yields "未知".
            return if (null != memberInfo) {
                when (memberInfo.sex) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> "未知"
                }
            } else if (null != userInfo.sex) {
                when (userInfo.sex) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> "未知"
                }
            } else {
                "未知"
            }
        }

    /*依次取会员姓名、真实姓名、昵称，都没有则为游客*/
    val displayName: String
        get() {
            val userInfo = this.initServices() ?:return "游客"
            val memberInfo = userInfo.memberInfo
            if (null != memberInfo) {
                // memberInfo.name is returned as is, even if empty, so realName and nickname are
                // skipped.
                return memberInfo.name
            } else if (null!=userInfo.realName&&userInfo.realName.isNotEmpty()) {
                return userInfo.realName
            } else if (null!=userInfo.nickname&&userInfo.nickname.isNotEmpty()) {
                return userInfo.nickname
            } else {
                return "游客"
            }
        }




    override fun onCreate() {
        super.onCreate()
        // app is assigned first so the companion accessors work during the rest of startup.
        app = this
        StatusBar.setColor(
            ContextCompat.getColor(this,
            R.color.theme_color)
        )
        JPushInterface.setDebugMode(isCloseBeta)
        JPushInterface.init(app)

        // Restores the saved push register key, which is empty when nothing is stored.
        registerKey  = SpUtils.getString("push_register_key","")

        val foregroundHelper = ForegroundHelper()
        // The listener sets the flag that isForeground reports.
        foregroundHelper.register(app, object : ForegroundHelper.Listener {
            override fun onForeground() {
                setForeground(true)
            }

            override fun onBackground() {
                setForeground(false)
            }
        })
    }

    companion object {

        /**
         * Reading app before onCreate throws UninitializedPropertyAccessException. The private
         * setter keeps writes inside App.
         */
        lateinit var app: App
            private set

        @JvmStatic
        fun getInstance(): App = app

        @JvmStatic
        fun get(): App = app
    }
}
