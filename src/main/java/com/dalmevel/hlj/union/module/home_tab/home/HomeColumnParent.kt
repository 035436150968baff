/*
 * Holds the column entries shown in one parent grid row.
 */
package com.dalmevel.hlj.union.module.home_tab.home

class HomeColumnParent {
    var dataList: MutableList<HomeModel.HomeColumn>? = null
}
