/*
 * Binds the large-image news row: the first entry of newsCovers fills the single image, then the
 * title, update time and a view count with the 阅 suffix are set. The title colour comes from
 * CommonUtils.setTextColor, keyed by newsId. A tap greys the title, stores newsId through
 * CommonUtils.setClickStatus and opens NewsDetailActivity.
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
 * 大图布局
 */
class InformationProvider4 :BaseItemProvider<InformationModel>(){


    override fun convert(helper: BaseViewHolder, item: InformationModel) {
        // Only the first cover is shown. If the list is empty, the image is cleared.
        try {
            Phoenix.with(helper.getView<SimpleDraweeView>(R.id.information_sdv)).load(item.newsCovers?.getOrNull(0))
        }catch (e:Exception){
            e.printStackTrace()
        }
        helper.setText(R.id.information_title,item.newsTitle)
                .setText(R.id.information_date,item.updateTime)
                .setText(R.id.information_zan_count,item.newsLookCount.toString()+"阅")
        CommonUtils.setTextColor(helper.getView<TextView>(R.id.information_title),item.newsId)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: InformationModel, position: Int) {
        // The title turns grey at once without a rebind, and the click is recorded before the
        // detail screen opens.
        helper.setTextColor(R.id.information_title,Color.parseColor("#999999"))
        CommonUtils.setClickStatus(data.newsId)
        NewsDetailActivity.start(context,data.newsId,data.newsTitle,data.newsDetailUrl)
    }

    /**
     * Type 0 routes items to this provider, and the value must stay distinct from the other
     * providers' values.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.layout_information_template04
}
