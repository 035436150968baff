/*
 * Shows a membership card screen in one of three states, chosen on each resume from the app's
 * stored user: not logged in, logged in without member info, or a member. For members it draws a
 * barcode and a QR code of the card number off the main path, then sets them on image views. The
 * one button opens the login screen when no user is stored and the certification page otherwise.
 */
package com.dalmevel.hlj.union.home.card

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.network.api.ApiExceptionHandler
import app.ui.util.ScreenUtil
import cn.bertsir.zbar.utils.QRUtils
import com.dalmevel.hlj.union.App
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.ViewIds
import com.dalmevel.hlj.union.base.BaseFragment
import com.dalmevel.hlj.union.common.ViewUtils2
import com.dalmevel.hlj.union.module.login.LoginActivity
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CenterFragment : BaseFragment() {

    override fun onEmptyRetry() {

    }

    override fun onErrorRetry() {

    }

    override fun getLayoutId(): Int = R.layout.layout_center

    override fun initData() {
        requireView().findViewById<TextView>(ViewIds.center_go_btn).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if ((currentTimeMillis - ViewUtils2.getLastClickTime(it) > 800L || it is Checkable)) {
                // The time is stored only for accepted clicks, so the 800 ms window always counts
                // from the last accepted click, not the last tap.
                ViewUtils2.setLastClickTime(it, currentTimeMillis)
                it as TextView
                val lastLoginUserInfo = App.getInstance().userInfo
                // This re-reads the user at click time rather than using the state drawn in
                // onResume, so the target follows the current login.
                if (lastLoginUserInfo == null) {
                    openActivity(LoginActivity::class.java)
                } else {
                    NewsDetailActivity.launch(
                        context2,
                        "",
                        "会员认证",
                        "https://app.union.example/initiate/appMemberCertification?token={0}"
                    )
                }
            }
        }
    }

    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The state is rebuilt on every resume, so returning from the login or certification screen
     * redraws the card without other calls.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    private fun loadUserInfo() {
        val lastLoginUserInfo = App.getInstance().userInfo
        if (lastLoginUserInfo == null) {
            requireView().findViewById<Group>(ViewIds.center_un_login_group).visibility =
                View.VISIBLE
            requireView().findViewById<Group>(ViewIds.center_login_group).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.center_desc_tv).setText(R.string.main_center_un_login_desc)
            requireView().findViewById<TextView>(ViewIds.center_go_btn).setText("去登录")
            requireView().findViewById<TextView>(ViewIds.tv_card).setText("")
        } else {
            // A logged-in user without member info reuses the logged-out group and differs only in
            // the description and button text.
            if (lastLoginUserInfo.memberInfo == null) {
                requireView().findViewById<Group>(ViewIds.center_un_login_group).visibility =
                    View.VISIBLE
                requireView().findViewById<Group>(ViewIds.center_login_group).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.center_desc_tv)
                    .setText(R.string.main_center_un_join_desc)
                requireView().findViewById<TextView>(ViewIds.center_go_btn).setText("去认证")
                requireView().findViewById<TextView>(ViewIds.tv_card).setText("")
            } else {
                requireView().findViewById<Group>(ViewIds.center_un_login_group).visibility =
                    View.GONE
                requireView().findViewById<Group>(ViewIds.center_login_group).visibility =
                    View.VISIBLE
                // In the member state the button stays visible, so a member tapping it still
                // reaches the certification page.
                requireView().findViewById<TextView>(ViewIds.center_go_btn).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.tv_card).text = lastLoginUserInfo.memberInfo?.memberCard.toString()
                // Each image gets its own coroutine with an empty handler, so a failure in one
                // leaves that view unchanged and does not stop the other.
                launch(ApiExceptionHandler {

                }) {
                    // The view is fetched before switching to the dispatcher, and the bitmap is
                    // set after withContext returns to the launching context.
                    val barcodeView = requireView().findViewById<ImageView>(ViewIds.center_sdv_card1)
                    val createBarcode = withContext(dispatcher) {
                        // Width subtracts 60 raw pixels from the screen width (a 1080 px screen
                        // gives 1020 px), while the height is 70 dp converted to pixels.
                        QRUtils.getInstance().createBarcode(context2,
                            lastLoginUserInfo.memberInfo?.memberCard,
                            ScreenUtil.instance.getScreenWidth(context2) - 60,
                            ScreenUtil.instance.dpToPx(context2, 70f)
                        )
                    }
                    barcodeView.setImageBitmap(createBarcode)
                }
                launch(ApiExceptionHandler {
                }) {
                    val qrCodeView = requireView().findViewById<ImageView>(ViewIds.center_sdv_card2)
                    val createBarcode = withContext(dispatcher) {
                        // Both sides use the same 165 dp conversion, so the QR bitmap is square.
                        QRUtils.getInstance().createQRCode(
                            lastLoginUserInfo.memberInfo?.memberCard,
                            ScreenUtil.instance.dpToPx(context2, 165f),
                            ScreenUtil.instance.dpToPx(context2, 165f)
                        )
                    }
                    qrCodeView.setImageBitmap(createBarcode)
                }
            }
        }
    }
}
