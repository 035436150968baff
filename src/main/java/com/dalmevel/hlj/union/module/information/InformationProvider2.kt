/*
 * Binds the three-image news row of a multi-type list and handles taps on it. convert writes the
 * title, update time and view count, then loads up to three covers from newsCovers. onClick greys
 * the title, records the click and opens NewsDetailActivity. Both methods pass newsId to
 * CommonUtils: setTextColor on every bind and setClickStatus on a tap.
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
 * 标准布局
 */
class InformationProvider2 : BaseItemProvider<InformationModel>(){

    override fun convert(helper: BaseViewHolder, item: InformationModel) {
        helper.setText(R.id.information_title,item.newsTitle)
                .setText(R.id.information_date,item.updateTime)
                .setText(R.id.information_zan_count,item.newsLookCount.toString()+"阅")
        CommonUtils.setTextColor(helper.getView<TextView>(R.id.information_title),item.newsId)
        // The three loads share one try: if newsCovers has fewer than three entries, the missing
        // slots are cleared so a recycled row does not keep earlier images.
        try {
            Phoenix.with(helper.getView<SimpleDraweeView>(R.id.information_sdv1)).load(item.newsCovers?.getOrNull(0))
            Phoenix.with(helper.getView<SimpleDraweeView>(R.id.information_sdv2)).load(item.newsCovers?.getOrNull(1))
            Phoenix.with(helper.getView<SimpleDraweeView>(R.id.information_sdv3)).load(item.newsCovers?.getOrNull(2))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: InformationModel, position: Int) {
        // The grey is set directly because the tap does not rebind the row; later binds colour the
        // title through CommonUtils.setTextColor.
        helper.setTextColor(R.id.information_title,Color.parseColor("#999999"))
        CommonUtils.setClickStatus(data.newsId)
        NewsDetailActivity.start(context,data.newsId,data.newsTitle,data.newsDetailUrl)
    }

    /**
     * The adapter matches each item's type to this value, so it must differ from the other
     * providers' values, which are 2, 0 and 4 here.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.layout_information_template02
}
