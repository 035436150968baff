/*
 * Shows a splash screen and leaves for MainActivity either when a countdown ends or when the skip
 * label is tapped. init sets the status bar mode and gray background, then launches the countdown.
 * The countdown waits on the IO dispatcher and posts each label update back to Main. Both exits
 * start MainActivity and then finish this activity.
 */
package com.dalmevel.hlj.union

import android.content.Intent
import app.network.api.ApiExceptionHandler
import com.dalmevel.hlj.union.base.BaseActivity
import com.dalmevel.hlj.union.common.throttleClick
import com.dalmevel.hlj.union.utils.GrayBackgroundApplier
import kotlinx.android.synthetic.main.layout_splash.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动页：倒计时结束或点击跳过后进入主页
 */
class SplashActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.layout_splash

    override fun isTitleVisible(): Boolean = false

    override fun init() {
        setStatusBarMode(false)
        generateGrayBitmap()

        // 异常由空处理器忽略；IO 线程倒计时结束后跳转主页
        launch(ApiExceptionHandler { }) {
            // The navigation below runs only after countdown has finished all its delays.
            withContext(Dispatchers.IO) { countdown() }

            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }

        // 跳过按钮：800 毫秒内的重复点击被忽略
        tv_skip.throttleClick(800L) {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun initData() {
    }

    private fun generateGrayBitmap() {
        GrayBackgroundApplier().applyGrayBackground(this, findViewById(R.id.contentLayout))
    }

    override fun onEmptyRetry() {
    }

    override fun onErrorRetry() {
    }

    private suspend fun countdown() {
        // For example, the label reads 4, 3, 2 and 1 at one, two, three and four seconds, and
        // navigation follows at about five seconds.
        for (countdown in 4 downTo 1) {
            delay(1000)
            withContext(Dispatchers.Main) { tv_skip.text = "跳过 $countdown" }
            if (countdown == 1) delay(1000) // 最后一秒停留双倍时长
        }
    }
}
