/*
 * Gson-mapped information item; showType starts as the server's templateType, and the adapter may
 * overwrite it.
 */
package com.dalmevel.hlj.union.module.information

import com.google.gson.annotations.SerializedName

/**
 * 资讯对象
 */
class InformationModel {
    @SerializedName("infoType")
    var infoType:Int=0
    @SerializedName("covers")
    var newsCovers: Array<String>? = null
    @SerializedName("templateType")
    var showType = 0
    @SerializedName("id")
    var newsId = ""

    @SerializedName("title")
    var newsTitle = ""

    @SerializedName("thumbsUpNum")
    var newsZanCount = ""

    @SerializedName("browseNum")
    var newsLookCount = ""

    @SerializedName("commentNum")
    var commentCount = "0"

    @SerializedName("jumpUrl")
    var newsDetailUrl = ""

    @SerializedName("publishedTime")
    var updateTime = ""



    /**
     * View type ids that are matched against each provider's itemViewType. The suffixes do not
     * follow the values: SHOW_TYPE_02 is 3 and SHOW_TYPE_04 is 0.
     */
    companion object {
        const val SHOW_TYPE_01 = 1
        const val SHOW_TYPE_02 = 3
        const val SHOW_TYPE_03 = 2
        const val SHOW_TYPE_04 = 0
        const val SHOW_TYPE_05 = 4

    }
}
