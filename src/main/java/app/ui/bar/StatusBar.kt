package app.ui.bar

import android.app.Activity

/**
 * 全局状态栏颜色：Application 启动时设定，每个页面（CoreActivity）创建时应用到自己的窗口。
 */
object StatusBar {
    private var color = 0

    @JvmStatic
    fun setColor(color: Int) {
        this.color = color
    }

    /** 0 means no colour was set: the window keeps the theme's. */
    @JvmStatic
    fun applyTo(activity: Activity) {
        if (color != 0) activity.window.statusBarColor = color
    }
}
