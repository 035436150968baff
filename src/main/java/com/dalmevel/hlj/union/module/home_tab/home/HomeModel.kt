/*
 * Describes the home page data as Gson reads it from JSON. The banner, column, hot view and worker
 * lists, and the single search and point entries, are nullable and stay null when their key is
 * absent. A field with SerializedName is read from that JSON key instead of its own name.
 */
package com.dalmevel.hlj.union.module.home_tab.home

import com.google.gson.annotations.SerializedName

class HomeModel {
    @SerializedName("waistBanner")
    var beltBanner: MutableList<HomeBanner>? = null

    @SerializedName("serviceHallIcons")
    var homeColumnList: MutableList<HomeColumn>? = null

    @SerializedName("mapActivityIcons")
    var homeColumnSecondList: MutableList<HomeColumn>? = null

    /**
     * It has no SerializedName, so it is filled only from a key with exactly this name.
     */
    var homeColumnInfoMoreInfo: HomeColumn? = null

    @SerializedName("hotViews")
    var columnInfoList: MutableList<HomeColumnInfo>? = null

    @SerializedName("lamorIcons")
    var homeWorkerList: MutableList<HomeWorker>? = null

    var homeWorkerMoreInfo: HomeColumn? = null

    var topBanner: MutableList<HomeBanner>? = null

    var homeSearch: HomeSearch? = null

    var homePoint: HomePoint? = null

    /**
     * Gson builds the nested classes through their no-argument constructors, so a missing key
     * keeps the empty string or 0 default.
     */
    class HomeBanner {
        var id: String = ""
        var title: String = ""
        var cover: String = ""
        @SerializedName("jump_url")
        var detailUrl: String = ""
    }

    class HomeColumn {
        var id: String = ""
        var name: String = ""
        var logo: String = ""
        var url: String = ""
        var loginFlag = 0
    }

    class HomeWorker {
        var id: String = ""
        var name: String = ""
        var headImg: String = ""
        var honour: String = ""
        var content: String = ""
        var jumpUrl: String = ""
    }

    class HomeColumnInfo {
        var id: String = ""
        var name: String = ""
        var url: String = ""
    }


    class HomeSearch {
        var id: String = ""
        var name: String = ""
        var url: String = ""
        var loginFlag = 0
    }

    class HomePoint {
        var id: String = ""
        var name: String = ""
        var url: String = ""
        var loginFlag = 0
    }
}
