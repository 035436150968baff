/*
 * Shows one unpaged list of information rows fetched from the URL passed in through newInstance.
 * initView reads that URL and builds the list and adapter. initRootView attaches the adapter,
 * turns off both refresh gestures and starts loadInformation. The request runs in a coroutine, and
 * its rows replace the list's contents. A failure leads to showError and an empty result to
 * showEmpty; both retry paths rerun initData and then request the same URL again.
 */
package com.dalmevel.hlj.union.module.information

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import com.dalmevel.hlj.union.ViewIds
import com.dalmevel.hlj.union.api.ApiService
import com.dalmevel.hlj.union.base.BaseListFragment
import com.dalmevel.hlj.union.model.InformationModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InformationListFragment : BaseListFragment() {

    /**
     * The adapter holds this same list instance, and loadInformation clears and refills it rather
     * than replacing it.
     */
    private lateinit var dataList: MutableList<InformationModel?>
    private lateinit var adapter: InformationAdapter

    private var url = ""

    companion object {
        fun newInstance(url: String): InformationListFragment =
            InformationListFragment().also {
                Bundle().also { bundle ->
                    bundle.putString("url", url)
                    it.arguments = bundle
                }
            }
    }

    override fun getTopLayoutId() = 0

    override fun initView() {
        // Reads the key that newInstance writes into the arguments bundle.
        url = arguments?.getString("url", "").toString()

        dataList = mutableListOf()
        // initRootView reads this lateinit adapter, so initView must already have run or that
        // access throws.
        adapter = InformationAdapter(dataList)
    }

    override fun doNothing() {

    }

    override fun initRootView() {
        requireView().findViewById<RecyclerView>(ViewIds.base_rv).adapter = adapter

        requireView().findViewById<SmartRefreshLayout>(ViewIds.base_refresh_layout).apply {
            // Both gestures are off because a single request returns the whole list, with no
            // paging.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }

        loadData()
    }

    private fun loadData() = loadInformation(url, dataList, adapter)

    override fun loadMoreData() {
        onPageSelected(1)
    }

    override fun onEmptyRetry() {
        initData()
        loadData()
    }

    override fun onErrorRetry() {
        initData()
        loadData()
    }
}

/** GET [url] and show its news rows (data.list) through [adapter]; InformationListFragment2 loads its list the same way. */
fun BaseListFragment.loadInformation(url: String, dataList: MutableList<InformationModel?>, adapter: InformationAdapter) = launch(ApiExceptionHandler {
    showError()
}) {
    val serviceRsp = withContext(dispatcher) {
        ApiClientFactory.create(ApiService::class.java).getByUrl(url)
    }

    hideLoading()

    // If data is null or has no "list" array, fromJson yields null, so the old rows and the
    // current view state stay as they are.
    serviceRsp.data?.let {
        Gson().fromJson<ArrayList<InformationModel>>(
            it.getAsJsonArray("list"),
            object : TypeToken<ArrayList<InformationModel?>>() {}.type
        )?.let {
            // Clear then addAll keeps the adapter's list reference valid while swapping in the new
            // rows.
            dataList.clear()
            dataList.addAll(it)
            adapter.setList(dataList)

            // Only an empty array shows the empty view; a thrown request error goes to showError
            // through the handler instead.
            if (it.isEmpty()) {
                showEmpty()
            }
        }
    }
}
