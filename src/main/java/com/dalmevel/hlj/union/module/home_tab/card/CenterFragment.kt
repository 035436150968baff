/*
 * Shows the membership card screen and routes its single action button by login and membership
 * state. `onResume` calls `loadUserInfo` each time the fragment resumes, so a login or
 * certification finished in another activity shows on return. `loadUserInfo` reads the user held
 * by the `App` instance and picks one of three layouts: logged out, logged in with member info
 * (barcode and QR images), or logged in without member info. The click handler set in `init` reads
 * the same `App` field at click time, not the state that was last rendered.
 */
package com.dalmevel.hlj.union.module.home_tab.card

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.bertsir.zbar.utils.QRUtils
import com.custom.baselib.network.CustomExceptionHandler
import com.custom.baselib.utils.DensityUtil
import com.dalmevel.hlj.union.App
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.base.BaseFragmentImpl
import com.dalmevel.hlj.union.common.getLastClickTime
import com.dalmevel.hlj.union.common.setLastClickTime
import com.dalmevel.hlj.union.model.UserInfo
import com.dalmevel.hlj.union.module.login.LoginActivity
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CenterFragment : BaseFragmentImpl() {
    /**
     * The base class inflates this layout. `init` looks up views in it, so it must run after the
     * view exists.
     */
    override fun getContentRes(): Int {
        return R.layout.layout_center

    }

    override fun emptyClickCallback() {
    }

    override fun errorClickCallback() {}

    override fun init() {
        // The view is force-unwrapped, so `init` relies on being called after the content view has
        // been created.
        val goBtn = view!!.findViewById<TextView>(R.id.center_go_btn)
        goBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - goBtn.getLastClickTime() > 800L
                    || goBtn is Checkable
                ) {
                    goBtn.setLastClickTime(currentTimeMillis)
                    // Any logged-in user, member or not, is sent to the certification page here.
                    // Only the button label differs by state.
                    if (App.getInstance()!!.myUserInfo == null) {  //未登录
                        start(LoginActivity::class.java)
                    } else {

                        NewsDetailActivity.start(
                            mContext, "", "会员认证", "https://www.app" +
                                ".union.example/initiate/appMemberCertification?token={0}"
                        )
                    }

                }
            }
        })

    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    private fun loadUserInfo() {
        // Read again on every resume. Null means logged out.
        val myUserInfo: UserInfo? = App.getInstance()!!.myUserInfo
        if (myUserInfo == null) {
            view!!.findViewById<Group>(R.id.center_un_login_group).visibility = View.VISIBLE
            view!!.findViewById<Group>(R.id.center_login_group).visibility = View.GONE
            (view!!.findViewById<View>(R.id.center_desc_tv) as TextView).setText(R.string.main_center_un_login_desc)
            (view!!.findViewById<View>(R.id.center_go_btn) as TextView).setText("去登录")
            (view!!.findViewById<View>(R.id.tv_card) as TextView).text=""

        } else if (myUserInfo?.memberInfo != null) {
            // Only this branch shows the card group and builds images. The other two branches
            // clear `tv_card`, so an earlier card number does not stay on screen after logout.
            view!!.findViewById<Group>(R.id.center_un_login_group).visibility = View.GONE
            view!!.findViewById<Group>(R.id.center_login_group).visibility = View.VISIBLE
            (view!!.findViewById<View>(R.id.center_go_btn)).visibility = View.VISIBLE
            (view!!.findViewById<View>(R.id.tv_card) as TextView).text=myUserInfo?.memberInfo?.memberCard.toString()

            //会员卡码
            launch(CustomExceptionHandler { }) {
                // Barcode width is the screen width minus 60 raw pixels and height is 70 dp. On a
                // 1080 px wide screen the image is 1020 px wide.
                val cardView = view!!.findViewById<ImageView>(R.id.center_sdv_card1)
                cardView.setImageBitmap(
                    withContext(io) {
                        // Generation runs in the `io` context. `setImageBitmap` gets the bitmap
                        // once `withContext` returns to the launching context.
                        QRUtils.getInstance().createBarcode(
                            mContext,
                            myUserInfo.memberInfo?.memberCard,
                            DensityUtil.getScreenWidth(mContext) - 60, DensityUtil.dp2px(mContext,70f)
                        )
                    }
                )
            }
            //二维码码
            launch(CustomExceptionHandler { }) {
                // A square QR code, 165 dp per side, built from the same card number as the
                // barcode.
                val cardView = view!!.findViewById<ImageView>(R.id.center_sdv_card2)
                cardView.setImageBitmap(
                    withContext(io) {
                        QRUtils.getInstance().createQRCode(
                            myUserInfo.memberInfo?.memberCard, DensityUtil.dp2px(mContext, 165f),
                            DensityUtil.dp2px(mContext,165f)
                        )
                    }
                )
            }
        } else {
            // Logged in but `memberInfo` is null: reuses the logged-out group with a join
            // description and a certify label.
            view!!.findViewById<Group>(R.id.center_un_login_group).visibility = View.VISIBLE
            view!!.findViewById<Group>(R.id.center_login_group).visibility = View.GONE

            (view!!.findViewById<View>(R.id.center_desc_tv) as TextView).setText(R.string.main_center_un_join_desc)
            (view!!.findViewById<View>(R.id.center_go_btn) as TextView).setText("去认证")
            (view!!.findViewById<View>(R.id.tv_card) as TextView).text=""
        }
    }

}
