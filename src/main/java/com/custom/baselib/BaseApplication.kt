/*
 * Application subclass that, on start, stores itself in the companion reference, sets up logging
 * and image loading, and restores user info and the login token from the disk cache. The token
 * property keeps an in-memory copy in step with the cache entry.
 */
package com.custom.baselib

import android.content.Context
import android.os.Build
import android.os.StrictMode
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.custom.baselib.model.BaseUserInfo
import com.custom.baselib.network.DoMainEnum
import com.custom.baselib.utils.CacheDiskStaticUtils
import com.facebook.fresco.helper.Phoenix
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class BaseApplication : MultiDexApplication() {
    var userInfo: BaseUserInfo? = null

    // Backing value, so that loading from the cache does not write it back
    private var cachedLoginUserToken: String = ""
    /**
     * A null or empty token removes the cache entry and clears the copy; any other value is
     * written to the cache, then kept in memory.
     */
    var loginUserToken: String?
        get() = cachedLoginUserToken
        set(token) {
            if (token.isNullOrEmpty()) {
                CacheDiskStaticUtils.remove("login_user_token")
                cachedLoginUserToken = ""
            } else {
                CacheDiskStaticUtils.put("login_user_token", token)
                cachedLoginUserToken = token
            }
        }


    private val DO_MAIN_TYPE = DoMainEnum.OFFICIAL
    /**
     * With OFFICIAL selected, this is false.
     */
    private val debugState = DO_MAIN_TYPE == DoMainEnum.CLOSE_BETA

    override fun onCreate() {
        super.onCreate()
        // Set before init, so code run from init can already reach baseApp.
        baseApp = this
        init()
    }

    private fun init() {
        //日志初始化
        Logger.addLogAdapter(AndroidLogAdapter())
        // 初始化图片加载库Phoenix
        Phoenix.init(this)
        userInfo = CacheDiskStaticUtils.getSerializable("cache_user_key") as BaseUserInfo?
        initMode()
        cachedLoginUserToken = CacheDiskStaticUtils.getString("login_user_token") ?: ""
    }

    /**
     * 系统模式
     */
    private fun initMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Installs a VM policy with no detections, so no VM-level StrictMode checks stay
            // active.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        }
    }

    fun getDoMainUrl(): String {
        return when (DO_MAIN_TYPE) {
            DoMainEnum.CLOSE_BETA -> "http://beta-api.example:3001"
            DoMainEnum.OFFICIAL -> "https://api.example:9001/"
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Loads the secondary dex files before onCreate runs, so classes in them can be reached.
        MultiDex.install(this)
    }


    companion object {
        lateinit var baseApp: BaseApplication
    }
}
