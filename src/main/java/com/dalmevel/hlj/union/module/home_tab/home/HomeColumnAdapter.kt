/*
 * Binds each home column entry to one cell of layout_home_column_item. It sizes the cell to a
 * fifth of the screen width (a 1080 px screen gives 216 px), loads the logo through Phoenix and
 * shows the name.
 */
package com.dalmevel.hlj.union.module.home_tab.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.util.ScreenUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix
import com.dalmevel.hlj.union.R

class HomeColumnAdapter(list: MutableList<HomeModel.HomeColumn>) : BaseQuickAdapter<HomeModel.HomeColumn, BaseViewHolder>(R.layout.layout_home_column_item, list) {

    override fun convert(holder: BaseViewHolder, item: HomeModel.HomeColumn) {
        holder.itemView.layoutParams.width = ScreenUtil.getScreenWidth(context) / 5

        holder.getView<SimpleDraweeView>(R.id.item_sdv).let {
            Phoenix.with(it).load(item.logo)
        }

        holder.setText(R.id.item_title, item.name)
    }
}
