/*
 * Shows one list of information items fetched from a single URL given at creation. newInstance
 * stores the URL in the arguments; initData reads it, shows the loading state and creates the
 * shared dataList and adapter; initLazy then attaches the adapter, turns off pull-to-refresh and
 * load-more, and makes the first request. getData fetches on the io context, parses the "list"
 * array of the response data and replaces the contents of dataList. The empty and error retry
 * callbacks show loading again and repeat the same request.
 */
package com.dalmevel.hlj.union.module.information

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.custom.baselib.network.CustomExceptionHandler
import com.custom.baselib.network.HttpRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.base.BaseListFragment
import com.dalmevel.hlj.union.network.Api
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeInformationListFragment : BaseListFragment() {

    private var url: String = ""

    private lateinit var dataList: MutableList<InformationModel>
    private lateinit var adapter: InformationAdapter

    override fun getTopRes(): Int {
        return 0
    }

    override fun refresh() {
        setPage(1)
    }

    override fun loadMore() {

    }

    /**
     * Uses adapter, which is lateinit, so initData must have run before this.
     */
    override fun initLazy() {
        requireView().findViewById<RecyclerView>(R.id.base_rv).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.base_refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.base_refresh_layout).setEnableLoadMore(false)
        getData()
    }

    override fun initData() {
        showCustomLoading()
        url = arguments?.getString(KEY_URL, "").toString()
        dataList = mutableListOf()
        adapter = InformationAdapter(dataList)
    }

    override fun emptyClickCallback() {
        showCustomLoading()
        getData()
    }

    override fun errorClickCallback() {
        showCustomLoading()
        getData()
    }

    /**
     * 获取数据
     */
    private fun getData() = launch(CustomExceptionHandler {
        // Any exception from the request or the parsing lands here and shows the error view, whose
        // retry goes through errorClickCallback.
        showCustomError()
    }) {
        val response = withContext(io) {
            HttpRepository.getApiService(Api::class.java)
                    .getHomeInformationList(url)
        }
        // Loading is hidden as soon as the request returns; if data or the parsed list is null,
        // the rows stay as they were.
        hideCustomLoading()
        response.data?.let {
            val type = object : TypeToken<ArrayList<InformationModel>>() {}.type
            val list = Gson().fromJson<ArrayList<InformationModel>>(it.getAsJsonArray("list"), type)
            list?.let {
                dataList.clear()
                dataList.addAll(it)
                adapter.setList(dataList)
                // An empty array still clears the old rows before the empty state is shown.
                if (it.isEmpty()) {
                    showCustomEmpty()
                }
            }
        }
    }

    companion object {
        private const val KEY_URL = "url"

        fun newInstance(url: String): HomeInformationListFragment {
            return HomeInformationListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                }
            }
        }
    }
}
