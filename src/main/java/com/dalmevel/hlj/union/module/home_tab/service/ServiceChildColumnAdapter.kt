/*
 * Binds each MyColumnModel to a layout_service_child_item cell, setting its name text and loading
 * its logo into the image view.
 */
package com.dalmevel.hlj.union.module.home_tab.service

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.module.home_tab.my.MyColumnModel

class ServiceChildColumnAdapter(dataList: List<MyColumnModel>) :
    BaseQuickAdapter<MyColumnModel, BaseViewHolder>(R.layout.layout_service_child_item, dataList as MutableList) {
    override fun convert(holder: BaseViewHolder, item: MyColumnModel) {
        holder.setText(R.id.column_name, item.name)
        // Only the logo string is read here, never logoRes, so an empty logo is passed to the
        // loader as is.
        Phoenix.with(holder.getView(R.id.item_sdv) as SimpleDraweeView).load(item.logo)
    }
}
