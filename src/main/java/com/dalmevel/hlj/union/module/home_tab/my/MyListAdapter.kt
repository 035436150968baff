/*
 * Binds each MyColumnModel to a layout_my_item row, showing its name and an image.
 */
package com.dalmevel.hlj.union.module.home_tab.my

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix
import com.dalmevel.hlj.union.R

class MyListAdapter(dataList: List<MyColumnModel>) :
    BaseQuickAdapter<MyColumnModel, BaseViewHolder>(R.layout.layout_my_item, dataList as MutableList) {
    override fun convert(holder: BaseViewHolder, item: MyColumnModel) {

        val tv = holder.getView<TextView>(R.id.tv_name);
        val sdv = holder.getView<SimpleDraweeView>(R.id.item_sdv);
        // An empty logo string falls back to the logoRes resource id, which stays -1 unless set;
        // otherwise the logo string is loaded.
        if (item.logo.length == 0) {
            Phoenix.with(sdv).load(item.logoRes);
        } else {
            Phoenix.with(sdv).load(item.logo);
        }

        tv.text = item.name;

    }
}
