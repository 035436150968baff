/*
 * Shows a vertical list of service columns under a tab strip and keeps the two in step.
 * getServiceColumnList fills serviceData, which the adapter shares, then rebuilds one tab per
 * column so tab i matches item i. Scrolling the list selects the tab for the first visible item
 * 200 ms later, unless lastPos already equals it. A tab change that comes from the interpolator
 * rather than a click scrolls the list, and every change updates lastPos. serviceAdapter is
 * created in initData and must exist before init binds it to the RecyclerView.
 */
package com.dalmevel.hlj.union.module.home_tab.service

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.custom.baselib.network.CustomExceptionHandler
import com.custom.baselib.network.HttpRepository
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.base.BaseFragmentImpl
import com.dalmevel.hlj.union.common.getDpi
import com.dalmevel.hlj.union.common.getDrawable
import com.dalmevel.hlj.union.network.Api
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceFragment : BaseFragmentImpl() {

    override fun getContentRes(): Int = R.layout.layout_service

    override fun getTopRes(): Int = R.layout.layout_service_top

    private lateinit var serviceData: MutableList<ServiceModel>

    private lateinit var serviceAdapter: ServiceColumnAdapter

    private lateinit var layoutManager: LinearLayoutManager

    override fun initData() {
        showCustomLoading()
        serviceData = mutableListOf()
        // Item clicks with a non-null model pass its loginFlag, name and url to jump; a null model
        // is ignored.
        serviceAdapter = ServiceColumnAdapter(serviceData) {
            if (it != null) {
                jump(it.loginFlag, it.name, it.url)
            }
        }
    }

    override fun init() {
        initIndicator()
        layoutManager = LinearLayoutManager(mContext)
        // getView()!! throws if the fragment's view has not been created yet.
        getView()!!.findViewById<RecyclerView>(R.id.service_column_rv).apply {
            layoutManager = this@ServiceFragment.layoutManager
            adapter = serviceAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                // Keeps the selected tab in step with the first visible column
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // firstPos is read now, but it is compared with lastPos only when the delayed
                    // block runs. For example, if the tab is already 3 and item 3 is first
                    // visible, setCurrentItem is skipped.
                    val firstPos = this@ServiceFragment.layoutManager.findFirstVisibleItemPosition()
                    recyclerView.postDelayed({
                        if (lastPos == firstPos) {
                            return@postDelayed
                        }
                        view?.findViewById<DslTabLayout>(R.id.service_indicator)?.setCurrentItem(firstPos)
                    }, 200)
                }
            })
        }
        getServiceColumnList()
    }

    /**
     * Index of the last selected tab, written by onSelectIndexChange and read by the scroll
     * listener to avoid redundant selections.
     */
    var lastPos=0

    private fun initIndicator() {
        view!!.findViewById<DslTabLayout>(R.id.service_indicator).apply {
            configTabLayoutConfig {
                tabMaxScale = 1.05F
                tabMinScale = 0.95F
                tabEnableGradientScale = true
                tabSelectColor = Color.parseColor("#E50D0D")
                tabDeselectColor = Color.parseColor("#999999")
                // Reads only selectIndexList[0], so it relies on the list holding at least one
                // index.
                onSelectIndexChange = { _, selectIndexList, fromClick, fromInterpolator ->
                    selectIndexList[0].apply {
                        // Scroll the column list to the newly selected tab
                        if (fromInterpolator) {
                            // An offset of 0 aligns the selected column with the top of the list.
                            if (!fromClick) {
                                layoutManager.scrollToPositionWithOffset(this, 0)
                            }
                        }
                        // Recorded for every selection, including those caused by scrolling, so
                        // the next delayed check can skip them.
                        lastPos=this
                    }
                }
                tabIndicator.apply {
                    indicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                    indicatorHeight = 2 * getDpi()
                    indicatorDrawable = getDrawable(R.drawable.indicator_bottom_line)
                    indicatorStyle = 18
                }
            }
        }
    }

    private fun getTabView(content: String): View {
        // With a null parent, the layout params from the tab layout's root are not applied.
        return (layoutInflater.inflate(R.layout.layout_column_tab, null) as TextView).apply {
            textSize = 15F
            text = content
        }
    }

    /**
     * Retries the same request after an empty result.
     */
    override fun emptyClickCallback() {
        showCustomLoading()
        getServiceColumnList()
    }

    override fun errorClickCallback() {
        showCustomLoading()
        getServiceColumnList()
    }

    /**
     * Failures in the request or in the handling below go to the handler and show the error state.
     * The network call runs on io, and the UI work resumes on launch's context.
     */
    private fun getServiceColumnList() = launch(CustomExceptionHandler {
        showCustomError()
    }) {
        val response = withContext(io) {
            HttpRepository.getApiService(Api::class.java)
                .getServiceColumnList()
        }
        hideCustomLoading()
        // If data is null, the current list and tabs stay as they are; the loading view is already
        // hidden.
        response.data?.apply {
            serviceData.clear()
            serviceData.addAll(this)
            serviceAdapter.setList(serviceData)
            view!!.apply {
                // Tabs are cleared first so that repeated loads do not duplicate them and indices
                // keep matching list positions.
                findViewById<DslTabLayout>(R.id.service_indicator).removeAllViews()
                serviceData.forEach {
                    findViewById<DslTabLayout>(R.id.service_indicator).addView(getTabView(it.name))
                }
            }
        }
    }
}
