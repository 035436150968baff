/*
 * Item provider for template 2, the one InformationAdapter assigns to info types 1 and 2. It shows
 * one cover, a title, a date, a read count and a play icon, and opens the news detail screen on
 * tap. The icon's visibility is decided from the info type on each bind.
 */
package com.dalmevel.hlj.union.module.information;

import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

public final class InformationTemplate03Provider extends com.chad.library.adapter.base.provider.BaseItemProvider<com.dalmevel.hlj.union.model.InformationModel> {
    @Override
    public int getItemViewType() {
        // InformationAdapter maps info types 1 and 2 to this 2, so those rows land here, along
        // with any other row whose model already carries showType 2.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_information_template03;
    }

    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, com.dalmevel.hlj.union.model.InformationModel informationModel) {
        try {
            com.facebook.fresco.helper.Phoenix.Builder load = com.image.load.util.ImageLoader.with((com.facebook.drawee.view.SimpleDraweeView) baseViewHolder.getView(R.id.information_sdv));
            String[] newsCovers = informationModel.getNewsCovers();
            // Only the first cover is used, and a null or empty array passes null. Any exception
            // is printed, so the text below is still bound.
            load.load(newsCovers != null && newsCovers.length > 0 ? newsCovers[0] : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseViewHolder.setText(R.id.information_title, informationModel.getNewsTitle()).setText(R.id.information_date, informationModel.getUpdateTime()).setText(R.id.information_zan_count, informationModel.getNewsLookCount() + "阅");
        // The play icon is shown for types 1 and 2 and hidden otherwise. It is set in both
        // branches because a recycled row may carry the state of an earlier item.
        if (informationModel.getInfoType() == 1 || informationModel.getInfoType() == 2) {
            baseViewHolder.setGone(R.id.item_play_iv, false);
        } else {
            baseViewHolder.setGone(R.id.item_play_iv, true);
        }
        app.ui.util.UiHelper instance = app.ui.util.UiHelper.instance;
        android.widget.TextView textView = (android.widget.TextView) baseViewHolder.getView(R.id.information_title);
        // The title color is set on each bind from the news id that onClick records.
        instance.setStatusTextColor(textView, informationModel.getNewsId());
    }

    @Override
    public void onClick(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, android.view.View view, com.dalmevel.hlj.union.model.InformationModel informationModel, int i) {
        // Greys the title at once and adds the id before the detail screen opens.
        baseViewHolder.setTextColor(R.id.information_title, android.graphics.Color.parseColor("#999999"));
        app.ui.util.UiHelper.instance.addStatus(informationModel.getNewsId());
        NewsDetailActivity.launch(getContext(), informationModel.getNewsId(), informationModel.getNewsTitle(), informationModel.getNewsDetailUrl());
    }
}
