/*
 * Counts started activities through the application's lifecycle callbacks and reports when that
 * count moves between zero and one. register should run before any activity starts, because the
 * counter begins at 0.
 */
package com.dalmevel.hlj.union.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 前后台监听：按已启动（onStart）的页面计数，第一个页面可见时回调 onForeground，最后一个页面不可见时回调 onBackground。
 */
class ForegroundHelper : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onForeground()
        fun onBackground()
    }

    private var started = 0
    private var listener: Listener? = null

    fun register(application: Application, listener: Listener) {
        this.listener = listener
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old value, so only the 0 → 1 step fires onForeground.
        if (started++ == 0) listener?.onForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        // The pre-decrement compares the new value. When one activity opens another, the new one
        // starts before the old one stops, so the count stays above 0.
        if (--started == 0) listener?.onBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
