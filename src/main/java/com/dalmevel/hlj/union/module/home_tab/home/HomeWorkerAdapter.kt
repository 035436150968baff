/*
 * Binds worker cards, each showing a head image, a name, a shortened honour and the content. The
 * first card gets 5 dp of left padding and the last card gets 5 dp of right padding.
 */
package com.dalmevel.hlj.union.module.home_tab.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.util.ScreenUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix
import com.dalmevel.hlj.union.R

/**
 * 劳模列表
 */
class HomeWorkerAdapter(list: MutableList<HomeModel.HomeWorker>) : BaseQuickAdapter<HomeModel.HomeWorker, BaseViewHolder>(R.layout.layout_home_worker_item, list) {
    override fun convert(holder: BaseViewHolder, item: HomeModel.HomeWorker) {
        // Views are reused, so padding is cleared before the edge cases set it again.
        holder.itemView.setPadding(0, 0, 0, 0)
        if (holder.adapterPosition == 0) {
            holder.itemView.setPadding(ScreenUtil.dpToPx(context, 5f), 0, 0, 0)
        }
        // When there is only one card, this call replaces the left padding, so that card keeps
        // only the right padding.
        if (holder.adapterPosition == data.size - 1) {
            holder.itemView.setPadding(0, 0, ScreenUtil.dpToPx(context, 5f), 0)
        }

        holder.getView<SimpleDraweeView>(R.id.item_sdv).let {
            Phoenix.with(it).load(item.headImg)
        }

        // An honour longer than seven characters is cut to its first seven characters plus "...",
        // so ABCDEFGHIJ shows as ABCDEFG....
        holder.setText(R.id.item_name, item.name)
                .setText(R.id.item_title, if (item.honour.length > 7) item.honour.substring(0, 7) + "..." else item.honour)
                .setText(R.id.item_content, item.content)
    }
}
