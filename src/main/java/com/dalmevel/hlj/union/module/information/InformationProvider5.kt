/*
 * Binds the text-only news row, which has no image: the title, update time and a view count, such
 * as "57阅" for a newsLookCount of 57. The title colour comes from CommonUtils.setTextColor by
 * newsId. A tap greys the title, records the click and opens NewsDetailActivity.
 */
package com.dalmevel.hlj.union.module.information

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.custom.baselib.utils.CommonUtils
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity

/**
 *  列表布局
 */
class InformationProvider5 :BaseItemProvider<InformationModel>(){

    override fun convert(helper: BaseViewHolder, item: InformationModel) {
        helper.setText(R.id.information_title,item.newsTitle)
                .setText(R.id.information_date,item.updateTime)
                .setText(R.id.information_zan_count,item.newsLookCount.toString()+"阅")
        CommonUtils.setTextColor(helper.getView<TextView>(R.id.information_title),item.newsId)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: InformationModel, position: Int) {
        helper.setTextColor(R.id.information_title,Color.parseColor("#999999"))
        CommonUtils.setClickStatus(data.newsId)
        NewsDetailActivity.start(context,data.newsId,data.newsTitle,data.newsDetailUrl)
    }

    /**
     * Type 4 maps items to this text-only layout, and it must differ from the 0, 2 and 3 used by
     * the image providers.
     */
    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.layout_information_template05
}
