/*
 * Binds each column entry to a home_column_item cell, loading its logo through Phoenix and putting
 * its name in item_tv. Unlike HomeColumnAdapter, it leaves the cell width to the layout.
 */
package com.dalmevel.hlj.union.module.home_tab.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix
import com.dalmevel.hlj.union.R

class HomeColumnAdapterSecond(list: MutableList<HomeModel.HomeColumn>) : BaseQuickAdapter<HomeModel.HomeColumn, BaseViewHolder>(R.layout.home_column_item, list) {

    override fun convert(holder: BaseViewHolder, item: HomeModel.HomeColumn) {

        holder.getView<SimpleDraweeView>(R.id.item_sdv).let {
            Phoenix.with(it).load(item.logo)
        }

        holder.setText(R.id.item_tv, item.name)
    }
}
