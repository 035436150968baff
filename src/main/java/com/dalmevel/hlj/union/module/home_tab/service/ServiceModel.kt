/*
 * Gson model for one service column: a tab title and its child entries read from "children".
 */
package com.dalmevel.hlj.union.module.home_tab.service

import com.dalmevel.hlj.union.module.home_tab.my.MyColumnModel
import com.google.gson.annotations.SerializedName

class ServiceModel {

    var name = ""

    @SerializedName("children")
    var childList: List<MyColumnModel>? = null
}
