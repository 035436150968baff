/*
 * MainActivity shows five fragments in a ViewPager2 that is driven by a custom bottom tab bar
 * (indicator). initData builds the fragment list and the party-building API. init reads that list,
 * so initData must run first. init then wires the pager to the tabs, checks for an app update,
 * refreshes stored user info and shows the agreement dialog on first open. Tab selection callbacks
 * swap each tab's look by hand: text colour, and a Lottie animation against a static icon. The
 * centre tab at index 2 uses its own layout and is skipped by those swaps.
 */
package com.dalmevel.hlj.union

import android.Manifest
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get
import androidx.fragment.app.Fragment

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.dalmevel.hlj.union.api.ApiService
import com.dalmevel.hlj.union.base.BaseActivity
import com.dalmevel.hlj.union.progress.UpdateUtils
import com.dalmevel.hlj.union.home.adapter.HomeFragment2
import com.dalmevel.hlj.union.home.adapter.LoadingFragment
import com.dalmevel.hlj.union.home.adapter2.ServiceFragment
import com.dalmevel.hlj.union.home.card.CenterFragment
import com.dalmevel.hlj.union.model.UserInfo
import com.dalmevel.hlj.union.module.home_tab.my.MyFragment
import com.dalmevel.hlj.union.weight.AgreementDialog
import com.dalmevel.wizpb.PartyBuildApi
import com.google.gson.Gson

import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import app.pager.ActivityFragmentAdapter
import app.core.common.toast.showErrorToast
import app.ui.util.SpUtils

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.withPermissionsCheck

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity() {
    /**
     * Created in initData and used only when the user selects tab 3.
     */
    private lateinit var djApi: PartyBuildApi
    /**
     * Kept as a field so that onSelectItemView can call initRootView on every tab selection.
     */
    private lateinit var homeFragment: HomeFragment2
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun isTitleVisible(): Boolean {
        return false
    }

    override fun onErrorRetry() {

    }

    override fun onEmptyRetry() {
    }

    /**
     * The list order must match the indexes of the tab arrays, because a tab position is passed
     * straight to vp.setCurrentItem.
     */
    private lateinit var fragments: MutableList<Fragment>
    /**
     * Index 2 is empty because the centre tab is inflated from layout_main_tab_center and never
     * goes through createTabView.
     */
    private val tabTitles = arrayOf("首页", "服务", "", "党建", "我的")
    /**
     * Besides the animation names, this array's five entries set how many tabs setupTabLayout
     * adds. Entry 3 is never loaded, because createTabView skips setAnimation for index 3.
     */
    private val tabAnimations = arrayOf(
        "main_tab_home.json",
        "main_tab_service.json",
        "main_tab_center.json",
        "",
        "main_tab_my.json",
    )
    /**
     * The entry at index 2 is not read, because the centre tab does not use createTabView.
     */
    private val tabIcons = arrayOf(
        R.mipmap.main_tab_icon1_normal,
        R.mipmap.main_tab_icon2_normal,
        R.mipmap.main_tab_icon2_normal,
        R.mipmap.main_tab_icon3_normal,
        R.mipmap.main_tab_icon4_normal,
    )

    /**
     * Built lazily on first use, which is the checkUpdate call in init. downloadApk reuses the
     * same instance.
     */
    private val tabAdapter by lazy {
        UpdateUtils(mContext, supportFragmentManager)
    }


    /**
     * 设置底部栏为灰色
     */
    fun setBottomLayoutGrayscale(isGrayscale: Boolean) {
        // Grey is applied only while tab 0 is selected. On any other tab the colours are restored
        // whatever isGrayscale is.
        val tab = indicator
        if (tab.currentItemIndex != 0) {
            restoreBottomLayoutColor()
        } else {
            if (isGrayscale) {
                val paint = Paint()
                val colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0.0f) // 设置饱和度为0，表示灰度
                paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                val bottomLayout = findViewById<LinearLayout>(R.id.mainBottomLayout)
                // A hardware layer drawn with this paint passes the whole bar, children included,
                // through the saturation filter.
                bottomLayout?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            }
            else {
                restoreBottomLayoutColor()
            }
        }
    }


    // 恢复底部栏的颜色状态
    private fun restoreBottomLayoutColor() {
        // Colour comes back through a saturation-1 filter on the same hardware layer, not by
        // removing the layer.
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(1.0f) // 设置饱和度为1，表示彩色
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        val bottomLayout = findViewById<LinearLayout>(R.id.mainBottomLayout)
        bottomLayout?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * Called as the rationale callback, it continues the request at once without showing an
     * explanation.
     */
    private fun requestPermission(chain: PermissionRequest) {
        chain.proceed()
    }

    private fun createTabView(index: Int): View {
        // Inflated with no parent, so the tab layout supplies the layout params when the view is
        // added.
        val view = layoutInflater.inflate(R.layout.layout_main_tab, null)
        val tv = view.findViewById<TextView>(R.id.tab_main_tv)
        tv.text = tabTitles[index]
        val lav = view.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.tab_main_lav)
        val iv = view.findViewById<ImageView>(R.id.tab_main_iv)
        iv.setImageResource(tabIcons[index])
        if (index != 3)
            lav.setAnimation(tabAnimations[index])
        // Tab 0 starts with the selected look, which matches the pager's first page.
        if (index == 0) {
            iv.visibility = View.GONE
            lav.visibility = View.VISIBLE
            lav.playAnimation()
            tv.setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    mContext, R.color.theme_color
                )
            ) // 选中时的文字颜色
        } else {
            iv.visibility = View.VISIBLE
            lav.visibility = View.INVISIBLE
        }
        return view
    }

    private fun downloadApkWithPermission(url: String) {
        // downloadApk runs only once both storage permissions are granted. A denial and
        // never-ask-again show the same toast.
        withPermissionsCheck(
            *arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            onShowRationale = this::requestPermission,
            onPermissionDenied = this::downLoadApkDenied,
            onNeverAskAgain = this::downLoadApkAskAgain,
        ) { tabAdapter.downloadApk(this, url) }
    }

    private fun downLoadApkDenied() {
        showErrorToast("没有文件读写权限!")
    }

    override fun init() {
        setTopCardVisible(false)
        setupTabLayout()
        // With a limit equal to the fragment count (5), every page stays alive after it is first
        // created.
        vp.offscreenPageLimit = fragments.size
        vp.adapter = ActivityFragmentAdapter(
            this, fragments
        )
        vp.isUserInputEnabled = false // 禁用滑动
        // Binds the pager and the indicator so that each follows the other's selection.
        ViewPager2Delegate.install(vp, indicator)
        // The first callback receives the download URL. The second callback does nothing.
        tabAdapter.checkUpdate(this,
            { downloadApkWithPermission(it) },
            { })
        // The profile is refreshed only when user info is already stored.
        if (App.getInstance().getUserInfo() != null) {
            getUserInfo()
        }

        // The dialog shows while the key is missing or empty. Its callback is empty, so the key is
        // not written here.
        if (SpUtils.getString("first_open_agreement").isNullOrEmpty()) {
            AgreementDialog(mContext) {}.show()
        }
    }

    private fun getUserInfo(): Job {
        // Errors go to a handler with an empty body, so a failed refresh leaves the stored data
        // unchanged and shows nothing.
        return launch(ApiExceptionHandler { }) {
            val result = withContext(ioDispatcher) {
                ApiClientFactory.create(ApiService::class.java).getUserInfo()
            }
            // When data is null nothing is saved. Otherwise userInfo is parsed into UserInfo, and
            // then the token string is stored.
            result.data?.let {
                //保存用户数据,以及token
                val userInfo = Gson().fromJson(
                    it.getAsJsonObject("userInfo").toString(), UserInfo::class.java
                )
                App.getInstance().saveUserInfo(userInfo)
                App.getInstance().setToken(it.get("token").asString)
            }
        }
    }

    override fun initData() {
        fragments = mutableListOf()
        homeFragment = HomeFragment2()
        fragments.add(homeFragment)
        fragments.add(ServiceFragment())
        fragments.add(CenterFragment())
        fragments.add(LoadingFragment())
        fragments.add(MyFragment())
        //创建党建 API
        djApi = PartyBuildApi.createPartyBuildApi(mContext, null)
    }

    private fun downLoadApkAskAgain() {
        showErrorToast("没有文件读写权限!")
    }


    private fun setupTabLayout() {
        val tabLayout = indicator
        tabLayout.setItemIsEquWidth(true)
        tabLayout.setDrawIndicator(false)
        // A counter is kept beside forEach because the lambda receives the animation name, not the
        // position.
        var index = 0
        tabAnimations.forEach {
            // Positions 0, 1, 3 and 4 get the standard tab view, and position 2 gets the centre
            // view with its animation started.
            tabLayout.addView(if (index != 2) createTabView(index)
            else layoutInflater.inflate(R.layout.layout_main_tab_center, null)
                .also { view ->
                    val centerLav =
                        view.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.tab_center_lav)
                    centerLav.playAnimation()
                })
            index++
        }
        tabLayout.configTabLayoutConfig {
            this.tabEnableTextColor = false
            // period is the previously selected index and selectList holds the new one. Visuals
            // change only on a user tap before the change ends.
            this.onSelectIndexChange = { period, selectList, end, fromUser ->
                if (fromUser && !end) {
                    val position = selectList.first()
                    vp.setCurrentItem(position, false)
                    // Uses the androidx ViewGroup get operator to fetch the child at that index.
                    val lastTabItemView = tabLayout[period]
                    // The centre view has no tab_main_* children, so both resets skip index 2. For
                    // example, going from 2 to 4 only restyles tab 4 and replays nothing on the
                    // centre.
                    if (period != 2) {
                        lastTabItemView.findViewById<TextView>(R.id.tab_main_tv)
                            .setTextColor(Color.parseColor("#858B9C"))
                        lastTabItemView.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.tab_main_lav)
                            .visibility = View.INVISIBLE
                        lastTabItemView.findViewById<ImageView>(R.id.tab_main_iv).visibility =
                            View.VISIBLE
                    }
                    val nowTabItemView = tabLayout[position]
                    if (position != 2) {
                        // R.color.theme_color为选中的颜色
                        nowTabItemView.findViewById<TextView>(R.id.tab_main_tv)
                            .setTextColor(
                                androidx.core.content.ContextCompat.getColor(
                                    mContext, R.color.theme_color
                                )
                            )
                        nowTabItemView.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.tab_main_lav)
                            .visibility = View.VISIBLE
                        nowTabItemView.findViewById<ImageView>(R.id.tab_main_iv).visibility =
                            View.GONE
                        nowTabItemView.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.tab_main_lav)
                            .playAnimation()
                    }
                    // Selecting the centre tab only replays its animation.
                    if (position == 2) {
                        val centerLav =
                            nowTabItemView.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.tab_center_lav)
                        centerLav.playAnimation()
                    }
                }
            }
            // Runs on every selection. The result goes back to the tab layout and is true only
            // when the user taps index 3.
            this.onSelectItemView = b@{ _, index, period, fromUser ->
                homeFragment.initRootView()
                // For example, a tap on tab 3 logs into the party-building account with the stored
                // account and token. Either value may be null if nothing is stored.
                if (index == 3 && fromUser) {
                    //切换到党建页时登录党建账号
                    djApi.initLoginAccount(App.getInstance().getUserInfo()?.account,App.getInstance().getToken())
                    return@b true
                }
                false
            }
        }
    }

}
