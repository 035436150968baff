/*
 * Shows a scrolling list of service columns with a tab strip kept in step with it. initView
 * creates the shared list and adapter, and initData then attaches them to the RecyclerView, so
 * initView must have run first. initData also sets up the tabs and starts the load in
 * initRootView, which fetches the services on ioDispatcher, refills the list, hands it to the
 * adapter and builds one tab per service. Tapping a tab scrolls the list, and scrolling the list
 * selects the tab of the first visible row after a short delay. currentPosition stops each side
 * from undoing the other.
 */
package com.dalmevel.hlj.union.home.adapter2

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import com.angcyo.tablayout.DslTabLayout
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.api.ApiService
import com.dalmevel.hlj.union.base.BaseFragment
import com.dalmevel.hlj.union.common.ViewUtils2
import com.dalmevel.hlj.union.model.ServiceModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceFragment : BaseFragment() {

    private lateinit var serviceData:MutableList<ServiceModel>
    private lateinit var serviceAdapter:ServiceAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Index of the tab selected last; syncTabIndicator compares against it to skip selecting a tab
     * that is already current.
     */
    private var currentPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.layout_service
    }

    override fun getTopLayoutId(): Int {
        return R.layout.layout_service_top
    }

    override fun initData() {

        initTabLayout()

        layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.service_column_rv).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.service_column_rv).adapter = serviceAdapter

        requireView().findViewById<RecyclerView>(R.id.service_column_rv)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Read when the scroll happens, not when the delayed call runs. A fling calls
                    // onScrolled many times and queues one call per step, and the currentPosition
                    // check drops those that match the current tab.
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    val delayMillis = 200L
                    requireView().findViewById<RecyclerView>(R.id.service_column_rv)
                        .postDelayed({ syncTabIndicator(firstVisibleItem) }, delayMillis)
                }
            })
        initRootView()
    }

    private fun initTabLayout(){
        val layout = requireView().findViewById<DslTabLayout>(R.id.service_indicator)
        layout.configTabLayoutConfig {
            tabMaxScale = 1.05F
            tabMinScale = 0.95F
            tabEnableGradientScale = true
            tabSelectColor = Color.parseColor("#E50D0D")
            tabDeselectColor = Color.parseColor("#999999")
            // Tab index and row index are treated as the same, so tab i scrolls row i to the top;
            // initRootView keeps them aligned by adding exactly one tab per item of serviceData,
            // in list order.
            onSelectIndexChange = { fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean ->
                val index: Int = selectIndexList.get(0)
                // only a user's tap on a new tab scrolls the list
                if (fromUser && !reselect) {
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
                currentPosition = index
            }
            layout.tabIndicator.indicatorWidth = -2
            // Indicator is two dp units tall.
            layout.tabIndicator.indicatorHeight = ViewUtils2.dpUnit() * 2
            layout.tabIndicator.indicatorDrawable = ViewUtils2.getDrawable(R.drawable.indicator_bottom_line)
            layout.tabIndicator.indicatorStyle = 18
        }
    }

    private fun createTabView(content: String): View {
        var view: View =
            layoutInflater.inflate(R.layout.layout_column_tab, null)
        // The inflated layout's root must be a TextView, or this cast throws.
        var tv:TextView  = view as TextView
        tv.setTextSize(15f)
        tv.setText(content)
        return tv
    }

    private fun syncTabIndicator(first:Int){
        // For example, currentPosition 2 and first 2 returns here and leaves the tabs as they are.
        if (currentPosition == first) return
        // The delayed call can run after the view is gone; view is then null and the safe calls
        // skip the update.
        view?.findViewById<DslTabLayout>(R.id.service_indicator)?.setCurrentItem(first)
    }

    /**
     * Any exception from the request goes to the handler, which shows the error state.
     */
    private fun initRootView() = launch(ApiExceptionHandler { showError() }) {
        val response = withContext(ioDispatcher) {
            ApiClientFactory.createService(ApiService::class.java).getServices()
        }
        // Loading is hidden even when data is null, and then the list and tabs keep their old
        // content.
        hideLoading()
        response.data?.let { data ->
            serviceData.clear()
            serviceData.addAll(data)
            serviceAdapter.setList(serviceData)

            with(requireView().findViewById<DslTabLayout>(R.id.service_indicator)) {
                // Old tabs are removed first so that a retry does not add a second set.
                removeAllViews()
                serviceData.forEach {
                    addView(createTabView(it.name))
                }

            }
        }
    }

    override fun onEmptyRetry() {
        showLoading()
        initRootView()
    }

    override fun onErrorRetry() {
        showLoading()
        initRootView()
    }

    override fun initView() {
        showLoading()

        serviceData = mutableListOf()
        // A null model is ignored. Otherwise its loginFlag, name and url are passed to
        // openContentByType.
        serviceAdapter = ServiceAdapter(serviceData){
            it?.let { model ->
                openContentByType(model.loginFlag, model.name, model.url)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
