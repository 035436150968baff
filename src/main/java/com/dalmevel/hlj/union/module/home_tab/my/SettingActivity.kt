/*
 * Builds the settings screen, with one click handler per row to open the profile, clear the cache,
 * check for updates, reset the password, log out or show the privacy statement. Every handler uses
 * the same throttle, which is keyed on the view's lastClickTime. At init, loadCache reads the
 * cache size on dispatcher and writes it to tv_cache, and clearCache later sets that label again
 * once clearing is done. Update checks go through one lazily built UpdateUtils, and a download it
 * reports must pass the storage permission check in downloadApk before the same helper starts it.
 */
package com.dalmevel.hlj.union.module.home_tab.my

import android.view.View
import android.widget.Checkable
import base.lib.core.coroutine.CoroutineErrorHandler
import base.lib.core.ext.showErrorToast
import base.lib.core.ext.showNormalToast
import com.dalmevel.hlj.union.App
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.base.BaseActivity
import com.dalmevel.hlj.union.common.CacheUtils
import com.dalmevel.hlj.union.common.lastClickTime
import com.dalmevel.hlj.union.progress.UpdateUtils
import com.dalmevel.hlj.union.module.login.RegisterForgetActivity
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity
import permissions.dispatcher.ktx.withPermissionsCheck
import kotlinx.android.synthetic.main.layout_setting.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.PermissionRequest

class SettingActivity : BaseActivity() {
    /**
     * Created on first use and then shared by checkUpdate and downloadApk, so both work through
     * one helper.
     */
    private val dialogHelper by lazy { UpdateUtils(context, supportFragmentManager) }

    override fun getLayoutId(): Int {
        return 	R.layout.layout_setting
    }

    override fun init() {
	  setTitleText("设置")

	  // Each click is ignored if it follows the previous one within 800 ms
	  val infoView = view_info
	  infoView.setOnClickListener {
		val currentTimeMillis = System.currentTimeMillis()
		// Checkable views skip the throttle. For example, after a click at 1000 ms, a click at
		// 1500 ms gives 500, which is not above 800, so it is ignored. A click at 1900 ms gives
		// 900, so it runs and lastClickTime becomes 1900.
		if (currentTimeMillis - infoView.lastClickTime > 800L || infoView is Checkable) {
		    infoView.lastClickTime = currentTimeMillis
		    invokeConfirmCallback {
              openActivity(MyInfoActivity::class.java)
            }
		}
	  }

	  val accountView = view_account
	  accountView.setOnClickListener {
		val currentTimeMillis = System.currentTimeMillis()
		if (currentTimeMillis - accountView.lastClickTime > 800L || accountView is Checkable) {
		    accountView.lastClickTime = currentTimeMillis
		}
	  }

	  val cacheView = view_cache
	  cacheView.setOnClickListener {
		val currentTimeMillis = System.currentTimeMillis()
		if (currentTimeMillis - cacheView.lastClickTime > 800L || cacheView is Checkable) {
		    cacheView.lastClickTime = currentTimeMillis
            clearCache()
		}
	  }

	  val checkView = view_check
	  checkView.setOnClickListener {
		val currentTimeMillis = System.currentTimeMillis()
		if (currentTimeMillis - checkView.lastClickTime > 800L || checkView is Checkable) {
		    checkView.lastClickTime = currentTimeMillis
		    // The first callback's string is handed on to downloadApk, and the second callback's
		    // string is shown as a toast.
		    dialogHelper.checkUpdate(this@SettingActivity,{
			  downloadApk(it)
		    },{
			  showNormalToast(it)
		    })
		}
	  }

	  val passwordView = view_password
	  passwordView.setOnClickListener {
		val currentTimeMillis = System.currentTimeMillis()
		if (currentTimeMillis - passwordView.lastClickTime > 800L || passwordView is Checkable) {
		    passwordView.lastClickTime = currentTimeMillis
		    invokeConfirmCallback {
			  RegisterForgetActivity.launch(context,isRegister = false)
		    }
		}
	  }

	  loadCache()

	  tv_version.text = "1.0.1.11"


	  // The logout button is shown only when initServices() returns non-null.
	  if(App.getInstance().initServices()!=null){
		exit_btn.visibility =View.VISIBLE
	  }

	  val exitView = exit_btn
	  exitView.setOnClickListener {
		val currentTimeMillis = System.currentTimeMillis()
		if (currentTimeMillis - exitView.lastClickTime > 800L || exitView is Checkable) {
		    exitView.lastClickTime = currentTimeMillis
		    // Only after confirmation are the saved user info and the token cleared, and then the
		    // screen closes.
		    showConfirmPopup("温馨提示", "确认退出登录?", "确认"){
			  App.getInstance().saveUserInfo(null)
			  App.getInstance().token=null
			  finish()
		    }
		}
	  }

	  val privacyView = tv_privacy
	  privacyView.setOnClickListener {
		val currentTimeMillis = System.currentTimeMillis()
		if (currentTimeMillis - privacyView.lastClickTime > 800L || privacyView is Checkable) {
		    privacyView.lastClickTime = currentTimeMillis
		    NewsDetailActivity.launchPrivacy(context,"","","https://portal.union.example/signIn/statement")
		}
	  }

    }

    override fun initData() {
    }

    override fun isTitleVisible(): Boolean {
	  return true
    }

    override fun onErrorRetry() {
    }

    override fun onEmptyRetry() {

    }

    private fun downloadApk(test: String) {

	val permission = arrayOf(
		android.Manifest.permission.READ_EXTERNAL_STORAGE,
		android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

	// The rationale step proceeds at once, and both denial and never-ask-again show the same error
	// toast, so the download starts only from requiresPermission.
	withPermissionsCheck(*permission, onShowRationale = ::requestPermission, onPermissionDenied = ::downLoadApkDenied, onNeverAskAgain = ::downLoadApkAskAgain, requiresPermission = {
	    dialogHelper.downloadApk(this,test)
	})
    }

    private fun clearCache(): Job {
	return launch(
		CoroutineErrorHandler {  }) {
	    // The label is reset only after CacheUtils.clear returns on dispatcher, so it never shows
	    // zero while clearing is still running.
	    withContext(dispatcher) { CacheUtils.clear(context) }
	    tv_cache.text="0K"

	    showNormalToast("清除成功")
	}
    }

    private fun requestPermission(readPermission: PermissionRequest) {
	readPermission.proceed()
    }

    private fun downLoadApkAskAgain() {
	showErrorToast("没有文件读写权限!")
    }

    private fun downLoadApkDenied() {
	showErrorToast("没有文件读写权限!")
    }


    private fun loadCache(): Job {
	return launch(
		CoroutineErrorHandler {  }) {
	    // The size is read on dispatcher and then assigned in the coroutine's own context, so the
	    // view is updated only after the read completes.
	    val size=withContext(dispatcher) { CacheUtils.getCacheSize(context) }
	    tv_cache.text=size
	}
    }
}
