/*
 * Builds the "my" tab: a user header, four fixed shortcut tiles and a list of columns, refreshed
 * each time the fragment resumes. initView creates the adapter over columnList, and initData
 * attaches it and wires the click handlers, so initView must run first. On resume, refreshUserInfo
 * redraws the header from the current user, and getUrlInfo fetches the page config. That config
 * fills itemList (the tiles) and columnList (the list), appends a local settings row and then
 * calls loadData to bind both. Tile taps read itemList by position, so they do nothing until the
 * request has filled enough entries.
 */
package com.dalmevel.hlj.union.module.home_tab.my

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmevel.hlj.union.App
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.api.ApiService
import com.dalmevel.hlj.union.base.BaseFragment
import com.dalmevel.hlj.union.common.setOnNoDoubleClickListener
import com.dalmevel.hlj.union.model.MyColumnModel
import com.dalmevel.hlj.union.module.login.LoginActivity
import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import com.base.core.util.ToastUtils
import com.image.load.util.ImageLoader

import kotlinx.android.synthetic.main.layout_my.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyFragment : BaseFragment() {
    /**
     * Assigned only in initView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myListAdapter: MyItemAdapter
    /**
     * The same list object is handed to the adapter, so item positions in the adapter and indexes
     * here always match.
     */
    private val columnList by lazy { ArrayList<MyColumnModel>() }
    /**
     * Index 0 to 3 map to the integral, request, collect and msg tiles in that order.
     */
    private val itemList by lazy { ArrayList<MyColumnModel>()}

    override fun getLayoutId(): Int = R.layout.layout_my

    override fun onEmptyRetry() {

    }

    override fun onErrorRetry() {

    }

    override fun initData() {
        my_rv.layoutManager = LinearLayoutManager(mContext)
        my_rv.adapter = myListAdapter

        // Each tile opens the entry at its fixed index, guarded by size. For example, with two
        // items loaded, only the integral and request tiles respond. The 800 ms value debounces
        // repeated taps.
        my_integral.setOnNoDoubleClickListener(800) {
            if(itemList.size>0){
                openContentByType(itemList[0].loginFlag,itemList[0].name,itemList[0].url)
            }
        }
        my_request.setOnNoDoubleClickListener(800) {
            if(itemList.size>1){
                openContentByType(itemList[1].loginFlag,itemList[1].name,itemList[1].url)
            }
        }
        my_collect.setOnNoDoubleClickListener(800) {
            if(itemList.size>2){
                openContentByType(itemList[2].loginFlag,itemList[2].name,itemList[2].url)
            }
        }
        my_msg.setOnNoDoubleClickListener(800) {
            if(itemList.size>3){
                openContentByType(itemList[3].loginFlag,itemList[3].name,itemList[3].url)
            }
        }
        my_sdv.setOnNoDoubleClickListener(800) {
            invokeConfirmCallback {
                launchActivity(MyInfoActivity::class.java)
            }
        }
        my_login_tv.setOnNoDoubleClickListener(800) {
            launchActivity(LoginActivity::class.java)
        }
    }

    override fun initView() {
        myListAdapter = MyItemAdapter(columnList)
        // position indexes columnList directly, which is valid because the adapter was built over
        // this same list.
        myListAdapter.setOnItemClickListener { _, _, position ->
            onColumnClicked(columnList[position])
        }
    }

    private fun onColumnClicked(model: MyColumnModel) {
        // Type 6 marks the local settings row added in getUrlInfo, which has no url, so it opens a
        // screen instead.
        if(model.type==6){
            launchActivity(SettingActivity::class.java)
        }else{
            openContentByType(model.loginFlag,model.name,model.url )
        }
    }

    private fun loadData(){
        if(itemList.size>0){
            ImageLoader.with(my_integral_iv).load(itemList[0].logo)
            my_integral_tv.text = itemList[0].name
        }
        if(itemList.size>1){
            ImageLoader.with(my_request_iv).load(itemList[1].logo)
            my_request_tv.text = itemList[1].name
        }
        if(itemList.size>2){
            ImageLoader.with(my_collect_iv).load(itemList[2].logo)
            my_collect_tv.text = itemList[2].name
        }
        if(itemList.size>3){
            ImageLoader.with(my_msg_iv).load(itemList[3].logo)
            my_msg_tv.text = itemList[3].name
        }

        myListAdapter.setList(columnList)
    }

    private fun getUrlInfo():Job{
        // On any failure the handler only shows a toast, and both lists keep their previous
        // contents.
        return launch(ApiExceptionHandler { ToastUtils.show( "获取我的页面url失败" ) }){
            val result =   withContext(dispatcher){
                ApiClientFactory.create(ApiService::class.java).getMyInfo()
            }
            val data = result.data
            if(data!=null){
               // The TypeToken keeps the generic element type for Gson. When the JSON value is
               // null, fromJson returns null, and the matching list is then left unchanged.
               val topItemsList =  Gson().fromJson<ArrayList<MyColumnModel>>(data.get("topItems"),
                   object :  TypeToken<ArrayList<MyColumnModel>>() {}.type
               )

                val bottomItems =  Gson().fromJson<ArrayList<MyColumnModel>>( data.get("bottomItems"),
                    object :  TypeToken<ArrayList<MyColumnModel>>() {}.type)
                if (topItemsList != null) {
                    // Clearing first keeps repeated resumes from stacking duplicate entries.
                    itemList.clear()
                    itemList.addAll(topItemsList)
                }
                if(bottomItems!=null){
                    columnList.clear()
                    columnList.addAll(bottomItems)

                    // Local settings entry, always shown after the server-provided items
                    val settingModel = MyColumnModel()
                    settingModel.logoRes = R.mipmap.my_list_icon6
                    settingModel.name = "设置"
                    settingModel.type = 6
                    settingModel.loginFlag = 0
                    columnList.add(settingModel)
                }
                loadData()
            }
        }
    }

    private fun refreshUserInfo() {
        val userResponse = App.getInstance().initServices()
        // A null result is treated as logged out: the name and level group is hidden and the login
        // prompt is shown.
        if (userResponse == null) {
            my_login_group.visibility = View.INVISIBLE
            my_login_tv.visibility = View.VISIBLE
            my_sdv.setImageURI("")
        } else {
            my_login_group.visibility = View.VISIBLE
            my_login_tv.visibility = View.GONE
            ImageLoader.with(my_sdv).load(userResponse.avatar ?: "")
            my_name.text = App.getInstance().displayName
            // The label depends only on whether memberInfo is present.
            my_level.text =
                    if (userResponse.memberInfo != null) "工会会员" else "注册用户"
        }
    }

    override fun onDestroyView() {
       super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        // A new request is launched on every resume, and earlier jobs are not cancelled here.
        getUrlInfo()
    }
}
