/*
 * Binds the video news row: one cover from the first newsCovers entry, the title, update time and
 * view count, and a play icon whose visibility depends on infoType. A tap greys the title, records
 * newsId through CommonUtils.setClickStatus and opens NewsDetailActivity with the item's id, title
 * and detail URL.
 */
package com.dalmevel.hlj.union.module.information

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.custom.baselib.utils.CommonUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity

/**
 *  视频布局
 */
class InformationProvider3: BaseItemProvider<InformationModel>() {

    override fun convert(helper: BaseViewHolder, item: InformationModel) {
        // An empty newsCovers clears the cover; the text is bound after the try, so it is still
        // set.
        try {
            Phoenix.with(helper.getView<SimpleDraweeView>(R.id.information_sdv)).load(item.newsCovers?.getOrNull(0))
        }catch (e:Exception){
            e.printStackTrace()
        }
        helper.setText(R.id.information_title,item.newsTitle)
                .setText(R.id.information_date,item.updateTime)
                .setText(R.id.information_zan_count,item.newsLookCount.toString()+"阅")
        // Only infoType 1 or 2 shows the play icon, and any other value, such as 0, hides it. Both
        // branches set the visibility, so a recycled row never keeps the previous item's state.
        if (item.infoType ==1||item.infoType==2){
            helper.setGone(R.id.item_play_iv,false)
        }else{
            helper.setGone(R.id.item_play_iv,true)
        }
        CommonUtils.setTextColor(helper.getView<TextView>(R.id.information_title),item.newsId)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: InformationModel, position: Int) {
        helper.setTextColor(R.id.information_title,Color.parseColor("#999999"))
        CommonUtils.setClickStatus(data.newsId)
        NewsDetailActivity.start(context,data.newsId,data.newsTitle,data.newsDetailUrl)
    }

    /**
     * Type 2 selects this layout in the adapter.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_information_template03
}
