/*
 * Builds the home screen: getHomeData fetches one JSON payload, splits its named arrays into the
 * shared homeModel, and loadData pushes those lists into two image banners, a paged icon grid with
 * a bar indicator, a horizontal worker row, a two-column icon grid and tabbed
 * InformationListFragment pages. initView must run before initData, because it creates the
 * lateinit adapters that initData attaches; initData then wires every view and ends with the first
 * getHomeData call, which pull-to-refresh and both retry hooks repeat. Item taps go to
 * openContentByType with a login flag, name and url. The scan button asks for permissions, decodes
 * a QR code from the camera or an album image, and opens only http or https results.
 */
package com.dalmevel.hlj.union.home.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.QrConfig
import cn.bertsir.zbar.QrManager
import cn.bertsir.zbar.utils.QRUtils

import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import app.pager.FragmentListAdapter
import app.ui.ext.showErrorToast
import app.ui.util.ScreenUtil
import com.dalmevel.hlj.union.MainActivity
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.api.ApiService
import com.dalmevel.hlj.union.base.BaseFragment
import com.dalmevel.hlj.union.common.BannerImageAdapter
import com.dalmevel.hlj.union.common.GlideImageEngine
import com.dalmevel.hlj.union.common.getDpi
import com.dalmevel.hlj.union.common.getLastClickTime
import com.dalmevel.hlj.union.common.setLastClickTime
import com.dalmevel.hlj.union.model.HomeModel
import com.dalmevel.hlj.union.module.information.InformationListFragment
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity
import com.dalmevel.hlj.union.utils.GrayBackgroundApplier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.withPermissionsCheck

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment2 : BaseFragment() {
    /**
     * One instance is kept across refreshes: getHomeData overwrites its list fields on each
     * response, while the single-item fields (points, search, more links) keep their old value
     * when their array is missing.
     */
    var homeModel = HomeModel()

    /**
     * The same list is passed to columnPageAdapter, and loadData clears and refills it in place
     * before calling setNewData.
     */
    private val fragmentList = ArrayList<Fragment>()

    private lateinit var columnPageAdapter: FragmentListAdapter

    /**
     * Nullable because it is only looked up in initView; the lifecycle methods use safe calls on
     * it.
     */
    private var homeBanner: Banner<HomeModel.HomeBanner, BannerImageAdapter>? = null

    /**
     * The banner click handler indexes this list by the banner position, so it must stay in step
     * with the data given to setDatas.
     */
    private var topBannerList = arrayListOf<HomeModel.HomeBanner>()

    private lateinit var topBannerAdapter: BannerImageAdapter

    private var columnLayoutManager: LinearLayoutManager? = null

    private lateinit var workerAdapter: HomeWorkerAdapter

    private var workerDataList = arrayListOf<HomeModel.HomeWorker>()

    private var beltBanner: Banner<HomeModel.HomeBanner, BannerImageAdapter>? = null

    private lateinit var beltAdapter: BannerImageAdapter

    private val beltBannerList = arrayListOf<HomeModel.HomeBanner>()

    /**
     * Each group holds at most 8 icons and becomes one page of home_column_vp.
     */
    private val columnParentData: ArrayList<HomeColumnGroup> by lazy { arrayListOf() }

    private lateinit var columnParentAdapter: HomeColumnParentAdapter

    private lateinit var columnAdapterSecond: HomeColumnAdapter

    /**
     * The adapter keeps this list instance, so loadData clears and refills it instead of replacing
     * it.
     */
    private lateinit var columnDataSecond: MutableList<HomeModel.HomeColumn>

    /**
     * Index of the indicator bar that is currently red; onPageSelected greys this bar before
     * marking the new one.
     */
    private var lastSelectPos: Int = 0

    /**
     * Builds the lists and adapters that initData() attaches. These lateinit adapters throw if they
     * are read before this runs.
     */
    override fun initView() {
        // Loading stays visible until a response arrives; getHomeData hides it on success and
        // calls showError when the request throws.
        showLoading()

        homeBanner = requireView().findViewById(R.id.home_banner)

        beltBanner = requireView().findViewById(R.id.home_belt_banner)

        columnLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        columnPageAdapter = FragmentListAdapter(this, fragmentList)

        topBannerAdapter = BannerImageAdapter(topBannerList, true)

        workerAdapter = HomeWorkerAdapter(workerDataList)

        // The position is used to index workerDataList, so that list must hold the same items the
        // adapter shows; the login flag passed is 0.
        workerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = workerDataList[position]
            openContentByType(0, item.name, item.jumpUrl)
        }

        beltAdapter = BannerImageAdapter(beltBannerList, false)

        columnParentAdapter = HomeColumnParentAdapter(columnParentData)

        // Unlike the banners and worker row, grid icons pass their own loginFlag through.
        columnParentAdapter.setOnChildClickListener { pos, model ->
            openContentByType(model.loginFlag, model.name, model.url)
        }

        columnDataSecond = mutableListOf()
        columnAdapterSecond = HomeColumnAdapter(columnDataSecond)

        columnAdapterSecond.setOnItemClickListener { adapter, view, position ->
            val item = columnDataSecond[position]
            openContentByType(item.loginFlag, item.name, item.url)
        }
    }

    override fun initData() {
        // Only pull-down refresh is used; load-more is switched off.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).apply {
            setEnableLoadMore(false)
            setReboundDuration(500)
            setRefreshHeader(getRefreshHeader(mContext))
        }
        // initVp runs first so home_vp already has its adapter when initIndicator binds it to the
        // tab layout.
        initVp()
        initIndicator()
        // Every pull reruns getHomeData, which calls finishRefresh once the response is back.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setOnRefreshListener {
            getHomeData()
        }
        homeBanner?.apply {
            // Keeps a 690:388 ratio on the screen width less 60 px; for a 1080 px screen, 1020 *
            // 388 / 690 gives 573 after integer division.
            layoutParams.height =
                (ScreenUtil.getScreenWidth(mContext) - 60) * 388 / 690
            // Pages advance every 5000 ms with a 600 ms slide.
            setLoopTime(5 * 1000)
            setScrollTime(600)
            setBannerRound(ScreenUtil.dpToPx(mContext, 5f).toFloat())
            setAdapter(topBannerAdapter)
            setIndicator(CircleIndicator(mContext))
            setIndicatorSelectedColor(Color.RED)
            setIndicatorNormalColor(Color.WHITE)
            setIndicatorGravity(2)
            // Banner taps read title and detailUrl from topBannerList at the tapped position and
            // pass login flag 0.
            setOnBannerListener { data, pos ->
                openContentByType(
                    0,
                    topBannerList[pos].title,
                    topBannerList[pos].detailUrl
                )
            }
        }

        requireView().findViewById<ViewPager2>(R.id.home_column_vp).apply {
            adapter = columnParentAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Greys the previously selected bar, reds the new one and records it, so this
                // relies on column_indicator having one child per page.
                override fun onPageSelected(position: Int) {
                    requireView()
                        .findViewById<LinearLayout>(R.id.column_indicator)
                        .getChildAt(lastSelectPos)
                        .setBackgroundColor(Color.parseColor("#8A8787"))
                    requireView()
                        .findViewById<LinearLayout>(R.id.column_indicator)
                        .getChildAt(position)
                        .setBackgroundColor(Color.parseColor("#FF6666"))
                    lastSelectPos = position
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.home_worker_rv).apply {
            layoutManager = columnLayoutManager
            adapter = workerAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_column).apply {
            // The second icon list is laid out in two columns.
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = columnAdapterSecond
        }

        beltBanner?.apply {
            // Same width rule at a 690:140 ratio: 1020 * 140 / 690 gives 206 on a 1080 px screen.
            layoutParams.height =
                (ScreenUtil.getScreenWidth(mContext) - 60) * 140 / 690
            setLoopTime(5 * 1000)
            setScrollTime(600)
            setAdapter(beltAdapter)
            setBannerRound(ScreenUtil.dpToPx(mContext, 5f).toFloat())
            // Like the top banner, taps index beltBannerList and pass login flag 0.
            setOnBannerListener { data, pos ->
                openContentByType(
                    0,
                    beltBannerList[pos].title,
                    beltBannerList[pos].detailUrl
                )
            }
        }

        requireView().findViewById<TextView>(R.id.home_search).run {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Throttle shared through getLastClickTime and setLastClickTime: a tap acts only
                // if more than 800 ms passed since the last accepted tap, and views that are
                // Checkable skip the wait.
                if ((currentTime - getLastClickTime()) > 800L ||
                    this is Checkable
                ) {
                    setLastClickTime(currentTime)
                    // homeSearch stays null until a response holds a search element, so a tap
                    // before that does nothing.
                    homeModel.homeSearch?.let {
                        openContentByType(it.loginFlag, it.name, it.url)
                    }
                }
            }
        }


        // Both this icon and iv_integral1 lead to the same points entry through skipSign.
        requireView().findViewById<ImageView>(R.id.iv_integral).run {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - getLastClickTime()) > 800L ||
                    this is Checkable
                ) {
                    setLastClickTime(currentTime)
                    skipSign()
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_integral1).run {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - getLastClickTime()) > 800L ||
                    this is Checkable
                ) {
                    setLastClickTime(currentTime)
                    skipSign()
                }
            }
        }

        requireView().findViewById<TextView>(R.id.home_column_info_all).run {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - getLastClickTime()) > 800L ||
                    this is Checkable
                ) {
                    setLastClickTime(currentTime)
                    // Filled from the hotViewsAllUrl array; a tap does nothing while it is null.
                    homeModel.homeColumnInfoMoreInfo?.let {
                        openContentByType(it.loginFlag, it.name, it.url)
                    }
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_scan).run {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - getLastClickTime()) > 800L ||
                    this is Checkable
                ) {
                    setLastClickTime(currentTime)
                    openScan()
                }
            }
        }

        // First load; later loads come from refresh and the retry hooks.
        getHomeData()
    }

    fun skipSign() {
        // Opens the points entry; a no-op until a myPoints element has been parsed.
        homeModel.homePoint?.let {
            openContentByType(it.loginFlag, it.name, it.url)
        }
    }

    /** Called by MainActivity on every tab change: the page and the tab bar follow the server's black flag again. */
    fun initRootView() {
        // The callback's flag is forwarded to the tab bar; the safe cast means nothing is changed
        // there when the host is not a MainActivity.
        GrayBackgroundApplier().applyGrayBackground(this, requireView() as ViewGroup) {
            (activity as? MainActivity)?.setBottomLayoutGrayscale(it)
        }
    }

    override fun onEmptyRetry() {
        // Both retry paths show loading again and refetch the whole payload.
        showLoading()
        getHomeData()
    }

    override fun onErrorRetry() {
        showLoading()
        getHomeData()
    }

    private fun loadData(hm: HomeModel) {
        // Each section updates only when its list is non-null; a null list leaves the old content
        // shown, except the second grid and belt banner blocks, which are hidden.
        hm.topBanner?.let {
            topBannerList.clear()
            topBannerList.addAll(it)
            homeBanner?.setDatas(topBannerList)
        }
        hm.homeColumnList?.let {
            val size = it.size
            // Splits icons into pages of 8: 17 icons give pageCount 3 and pages 0..7, 8..15 and
            // 16; 16 icons also give pageCount 3, but the last pass breaks, leaving 2 pages; 0
            // icons break at once, leaving no pages.
            val pageCount = size / 8 + 1

            val withoutRedundancy = size % 8 == 0

            columnParentData.clear()
            // Reset together with the indicator rebuild, whose child 0 starts red. Otherwise
            // the next page change would grey a stale index in the new row.
            lastSelectPos = 0
            requireView().findViewById<LinearLayout>(R.id.column_indicator).removeAllViews()
            for (i in 0 until pageCount) {
                val subList: List<HomeModel.HomeColumn> = if (i == pageCount - 1) {
                    if (withoutRedundancy) {
                        break
                    } else {
                        it.subList(8 * i, size)
                    }
                } else {
                    it.subList(8 * i, 8 * (i + 1))
                }
                val model = HomeColumnGroup()
                model.columns = subList
                columnParentData.add(model)
                // One bar per page, added in page order so that bar i matches page i.
                requireView().findViewById<LinearLayout>(R.id.column_indicator)
                    .addView(getColumnIndicator(i))
            }
            // All pages stay built when there are several, and the bar row is shown only when
            // there is more than one page to switch between.
            if (columnParentData.size > 1) {
                requireView().findViewById<ViewPager2>(R.id.home_column_vp).offscreenPageLimit =
                    columnParentData.size
                requireView().findViewById<LinearLayout>(R.id.column_indicator).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.column_indicator).visibility = View.GONE
            }
            columnParentAdapter.setList(columnParentData)
            // Returns to the first page to match the reset of lastSelectPos and the red first bar.
            requireView().findViewById<ViewPager2>(R.id.home_column_vp).setCurrentItem(0, true)
        }
        hm.homeColumnSecondList?.let {
            // Refilled in place because columnAdapterSecond holds this same list.
            columnDataSecond.clear()
            columnDataSecond.addAll(it)
            columnAdapterSecond.setList(columnDataSecond)
        }
        // Hiding depends on null only; an empty list keeps the block visible with no icons.
        if (hm.homeColumnSecondList == null) {
            requireView().findViewById<ConstraintLayout>(R.id.home_column_cl).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.home_column_cl).visibility = View.VISIBLE
        }

        hm.homeWorkerList?.let {
            workerDataList.clear()
            workerDataList.addAll(it)
            workerAdapter.setList(workerDataList)
        }
        hm.beltBanner?.let {
            beltBannerList.clear()
            beltBannerList.addAll(it)
            beltBanner?.setDatas(beltBannerList)
        }
        // As with the second grid, only a null list hides the belt block.
        if (hm.beltBanner == null) {
            requireView().findViewById<LinearLayout>(R.id.home_belt_ll).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.home_belt_ll).visibility = View.VISIBLE
        }

        hm.columnInfoList?.let {
            //指示器
            requireView().findViewById<DslTabLayout>(R.id.home_indicator).setCurrentItem(0)
            requireView().findViewById<ViewPager2>(R.id.home_vp).setCurrentItem(0, false)
            requireView().findViewById<DslTabLayout>(R.id.home_indicator).removeAllViews()
            fragmentList.clear()
            it.forEach { item ->
                requireView()
                    .findViewById<DslTabLayout>(R.id.home_indicator)
                    .addView(getTabView(item.name))
                // Tab i and fragment i come from the same item, so tab order and page order match.
                fragmentList.add(InformationListFragment.newInstance(item.url))
            }
            // ViewPager2 rejects a limit below 1 other than its default value, so an empty column
            // list still sets 1 here.
            requireView().findViewById<ViewPager2>(R.id.home_vp).offscreenPageLimit =
                fragmentList.size.coerceAtLeast(1)
            columnPageAdapter.setNewData(fragmentList)
            requireView().findViewById<DslTabLayout>(R.id.home_indicator).setCurrentItem(0)
        }
    }

    private fun getColumnIndicator(index: Int): View {
        // Each bar is 7 by 2 units of getDpi() with a 5-unit end margin; bar 0 starts red,
        // matching lastSelectPos being reset to 0.
        return ImageView(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(7 * getDpi(), 2 * getDpi()).apply {
                marginEnd = 5 * getDpi()
            }
            if (index == 0)
                setBackgroundColor(Color.parseColor("#FF6666"))
            else
                setBackgroundColor(Color.parseColor("#8A8787"))
        }
    }

    private fun initIndicator() {

        // Tabs grow to 1.1 times their size and turn bold and black as they become selected;
        // others use the grey color.
        requireView().findViewById<DslTabLayout>(R.id.home_indicator).configTabLayoutConfig {
            tabMaxScale = 1.1f
            tabMinScale = 1.0f
            tabEnableGradientScale = true
            tabEnableGradientColor = true
            tabSelectColor = ContextCompat.getColor(mContext, R.color.black)
            tabDeselectColor = Color.parseColor("#858B9C")
            tabEnableTextBold = true
            onSelectIndexChange = { fromIndex, selectList, isSelectItem, fromClick ->
                if (fromClick && !isSelectItem) {
                    val intValue: Int = selectList.first()
                    requireView().findViewById<ViewPager2>(R.id.home_vp)
                        .setCurrentItem(intValue, false)
                }
            }
        }
        // Binds home_vp and home_indicator so that the pager and the tab layout stay on the same
        // index.
        ViewPager2Delegate.install(
            requireView().findViewById<ViewPager2>(R.id.home_vp),
            requireView().findViewById<DslTabLayout>(
                R.id.home_indicator
            )
        )
    }

    private fun getTabView(content: String): View {
        // One text tab per info column, filled with the column name.
        return (layoutInflater.inflate(R.layout.layout_column_tab, null) as TextView).apply {
            text = content
        }
    }

    private fun initVp() {
        requireView().findViewById<ViewPager2>(R.id.home_vp).adapter = columnPageAdapter
    }

    override fun getLayoutId(): Int = R.layout.layout_home

    override fun onStart() {
        super.onStart()
        // Banners autoplay only while the fragment is started; onStop pauses them.
        homeBanner?.start()

        beltBanner?.start()

    }

    override fun onStop() {
        super.onStop()
        homeBanner?.stop()

        beltBanner?.stop()
    }

    override fun onDestroy() {
        // The banners are released before the superclass finishes its own teardown.
        homeBanner?.destroy()

        beltBanner?.destroy()

        super.onDestroy()
    }

    /**
     * Failures anywhere in the block, including parsing, go to the handler and show the error
     * state; the request runs on ioDispatcher and the view updates run back on the launching
     * context.
     */
    private fun getHomeData() = launch(ApiExceptionHandler {
        showError()
    }) {
        val res = withContext(ioDispatcher) {
            ApiClientFactory.create(ApiService::class.java)
                .getHome()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).apply {
            finishRefresh()
        }
        hideLoading()
        // A null data object hides loading but loads nothing, so the previous content stays.
        val jsonObject = res.data as JsonObject?
        if (jsonObject != null) {
            val type = object : TypeToken<java.util.ArrayList<HomeModel.HomeColumnInfo>>(){}.type
            // A missing key gives a null JsonArray, and Gson then returns null, so that field
            // becomes null and loadData skips or hides its section.
            homeModel.columnInfoList = Gson().fromJson(jsonObject.getAsJsonArray("hotViews"), type)

            val type1 = object : TypeToken<java.util.ArrayList<HomeModel.HomeBanner>>(){}.type
            homeModel.topBanner = Gson().fromJson(jsonObject.getAsJsonArray("topBanner"), type1)

            val type2 = object : TypeToken<java.util.ArrayList<HomeModel.HomeColumn>>(){}.type
            homeModel.homeColumnList = Gson().fromJson(jsonObject.getAsJsonArray("serviceHallIcons"), type2)

            val type3 = object : TypeToken<java.util.ArrayList<HomeModel.HomeColumn>>(){}.type
            homeModel.homeColumnSecondList = Gson().fromJson(jsonObject.getAsJsonArray("mapActivityIcons"), type3)

            val type4 = object : TypeToken<java.util.ArrayList<HomeModel.HomeWorker>>(){}.type
            homeModel.homeWorkerList = Gson().fromJson(jsonObject.getAsJsonArray("lamorIcons"), type4)

            val type5 = object : TypeToken<java.util.ArrayList<HomeModel.HomeBanner>>(){}.type
            homeModel.beltBanner = Gson().fromJson(jsonObject.getAsJsonArray("waistBanner"), type5)


            jsonObject.getAsJsonArray("myPoints")?.let {
                // Each element overwrites the last, so only the final one is kept; an empty or
                // missing array leaves the previous value.
                for (element in it) {
                    homeModel.homePoint = Gson().fromJson(element.toString(), HomeModel.HomePoint::class.java)
                }
            }
            jsonObject.getAsJsonArray("search")?.let {
                for (element in it) {
                    homeModel.homeSearch = Gson().fromJson(element.toString(), HomeModel.HomeSearch::class.java)
                }
            }
            jsonObject.getAsJsonArray("lamorAllUrl")?.let {
                for (element in it) {
                    // Each entry needs name, url and loginFlag; if one is absent, reading it
                    // throws, and the handler shows the error state after loading was already
                    // hidden.
                    val obj = element.asJsonObject
                    val hc = HomeModel.HomeColumn()
                    hc.name = obj.get("name").asString
                    hc.url = obj.get("url").asString
                    hc.loginFlag = obj.get("loginFlag").asInt
                    homeModel.homeWorkerMoreInfo = hc
                }
            }
            jsonObject.getAsJsonArray("hotViewsAllUrl")?.let {
                // Same parsing as above; the last entry becomes the target of the "all" link on
                // the info columns.
                for (element in it) {
                    val obj = element.asJsonObject
                    val hc = HomeModel.HomeColumn()
                    hc.name = obj.get("name").asString
                    hc.url = obj.get("url").asString
                    hc.loginFlag = obj.get("loginFlag").asInt
                    homeModel.homeColumnInfoMoreInfo = hc
                }
            }
            // Runs only after every array has been parsed into homeModel.
            loadData(homeModel)

        }


    }

    private fun getRefreshHeader(ctx: Context): ClassicsHeader {
        // Refresh header with 14 sp title text, no last-refresh time, and a white accent color.
        return ClassicsHeader(ctx).apply {
            setTextSizeTitle(14f)
            setEnableLastTime(false)
            setArrowResource(R.mipmap.arrow_down)
            setDrawableSize(15f)
            setDrawableMarginRight(7f)
            setAccentColor(Color.WHITE)
        }
    }

    fun openScan() {
        // Needs both camera and storage access; the rationale step proceeds at once, and a denial
        // or never-ask-again shows the no-camera toast.
        withPermissionsCheck(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            onShowRationale = ::requestPermission,
            onPermissionDenied = ::openCameraDenied,
            onNeverAskAgain = ::openCameraNeverAskAgain
        ) {
                // Single-shot scan with the flashlight and album buttons shown and no crop after
                // an album pick.
                val config: QrConfig = QrConfig.Builder()
                    .setDesText(resources.getString(R.string.scan_hint_text)) //扫描框下文字
                    .setShowDes(true) //是否显示扫描框下面文字
                    .setShowLight(true)
                    .setShowAlbum(true)
                    .setNeedCrop(false) //从相册选择后是否需要裁剪
                    .setCornerColor(ContextCompat.getColor(mContext, R.color.theme_color)) //设置扫描框颜色
                    .setLineColor(ContextCompat.getColor(mContext, R.color.theme_color)) //设置扫描线颜色
                    .setLooperScan(false)
                    .create()
                QrManager.getInstance()
                    .init(config)
                    .startScan(
                        activity as Activity?,
                        object : QrManager.OnScanResultCallback {
                            override fun onScanSuccess(result: ScanResult?) {
                                // A null result is ignored; content that is present goes through
                                // scanCallBack's URL check.
                                if(result!=null){
                                    scanCallBack(result.content)
                                }
                            }
                            override fun openAlbum() {
                                // Lets the user pick exactly one image to decode.
                                PictureSelector.create(this@HomeFragment2)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideImageEngine.getInstance())
                                    .maxSelectNum(1)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .previewImage(true)
                                    .imageFormat(".png")
                                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                        override fun onResult(result: MutableList<LocalMedia?>?) {
                                            if (result != null) {
                                                val file =
                                                    if (result[0]?.androidQToPath.isNullOrEmpty()) {
                                                        result[0]?.path
                                                    } else {
                                                        result[0]?.androidQToPath
                                                    }
                                                // Decoding runs on ioDispatcher; a failure shows a
                                                // load-failed toast, and the decoded text, possibly
                                                // null, goes to scanCallBack.
                                                launch(ApiExceptionHandler {
                                                    showNormalToast("加载失败!")
                                                }) {
                                                    val result = withContext(ioDispatcher) {
                                                        QRUtils.getInstance()
                                                            .decodeQRcode(file)
                                                    }
                                                    scanCallBack(result)
                                                }
                                            }
                                        }

                                        override fun onCancel() {}
                                    })
                            }
                        })
        }
    }

    fun scanCallBack(content:String?){
        if (content == null) {
            showNormalToast("该图片内没有可识别的二维码")
            return
        }
        if (content.isEmpty()) {
            showNormalToast("该图片内没有可识别的二维码")
        } else {
            if (content.startsWith("http://") || content.startsWith("https://")) {
                NewsDetailActivity.launch(mContext,"","",content)
            } else {
                showNormalToast("该图片内没有可识别的二维码")
            }
        }
    }

    private fun openCameraDenied() {
        requireContext().showErrorToast("没有相机权限!")
    }

    private fun openCameraNeverAskAgain() {
        requireContext().showErrorToast("没有相机权限!")
    }

    private fun requestPermission(request: PermissionRequest) {
        // Continues straight to the system prompt without showing any rationale.
        request.proceed()
    }
}
