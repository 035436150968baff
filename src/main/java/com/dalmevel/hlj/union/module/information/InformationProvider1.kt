/*
 * Binds rows of view type 1 and handles clicks on them. Each row shows the first cover image, the
 * title, the publish time and the browse count, and a tap opens NewsDetailActivity with the item's
 * id, title and jump URL.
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

class InformationProvider1 : BaseItemProvider<InformationModel>() {

    override fun convert(helper: BaseViewHolder, item: InformationModel) {
        // covers may be empty, and the image is then cleared. A failure is caught here, so the text
        // fields below still bind.
        try {
            Phoenix.with<SimpleDraweeView>(helper.getView(R.id.information_sdv)).load(item.newsCovers?.getOrNull(0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        helper.setText(R.id.information_title, item.newsTitle)
                .setText(R.id.information_date, item.updateTime)
                .setText(R.id.information_zan_count, "${item.newsLookCount}阅")
        // This runs on every bind, so a recycled view gets its title colour set again for this
        // row's newsId.
        CommonUtils.setTextColor(helper.getView<TextView>(R.id.information_title), item.newsId)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: InformationModel, position: Int) {
        // The title turns grey on this holder at once; setClickStatus then records the id before
        // the detail screen starts.
        helper.setTextColor(R.id.information_title, Color.parseColor("#999999"))
        CommonUtils.setClickStatus(data.newsId)
        NewsDetailActivity.start(context,data.newsId,data.newsTitle,data.newsDetailUrl)
    }

    /**
     * The adapter remaps infoType 1 to 4 to other values, so a row reaches this provider only when
     * its infoType is something else and its templateType is 1.
     */
    override val itemViewType: Int
        get() = InformationModel.SHOW_TYPE_01

    override val layoutId: Int
        get() = R.layout.layout_information_template01

}
