/*
 * Item provider for template 1 of the news list: one cover image, a title, a date and a read
 * count, with a tap opening the news detail screen. convert binds a row and onClick handles its
 * tap. Both use the item's news id: onClick records it through addStatus, and convert passes it to
 * setStatusTextColor on every bind.
 */
package com.dalmevel.hlj.union.module.information;

import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

public final class InformationTemplate01Provider extends com.chad.library.adapter.base.provider.BaseItemProvider<com.dalmevel.hlj.union.model.InformationModel> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_information_template01;
    }

    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, com.dalmevel.hlj.union.model.InformationModel informationModel) {
        // Only the first cover is used; an empty covers array clears it. A failure is caught, so
        // the text below still binds.
        try {
            com.facebook.fresco.helper.Phoenix.Builder load = com.image.load.util.ImageLoader.with((com.facebook.drawee.view.SimpleDraweeView) baseViewHolder.getView(R.id.information_sdv));
            String[] newsCovers = informationModel.getNewsCovers();
            load.load(newsCovers != null && newsCovers.length > 0 ? newsCovers[0] : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The count is followed by "阅" (reads), so a count of 12 shows as "12阅".
        baseViewHolder.setText(R.id.information_title, informationModel.getNewsTitle()).setText(R.id.information_date, informationModel.getUpdateTime()).setText(R.id.information_zan_count, informationModel.getNewsLookCount() + "阅");
        app.ui.util.UiHelper instance = app.ui.util.UiHelper.instance;
        android.widget.TextView textView = (android.widget.TextView) baseViewHolder.getView(R.id.information_title);
        // Set on each bind, since a recycled row would otherwise keep the title color of its
        // previous item.
        instance.setStatusTextColor(textView, informationModel.getNewsId());
    }

    @Override
    public void onClick(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, android.view.View view, com.dalmevel.hlj.union.model.InformationModel informationModel, int i) {
        // Greys the title at once, before the detail screen opens, and records the id that later
        // binds pass to setStatusTextColor.
        baseViewHolder.setTextColor(R.id.information_title, android.graphics.Color.parseColor("#999999"));
        app.ui.util.UiHelper.instance.addStatus(informationModel.getNewsId());
        // Passes the id, title and detail address that the detail screen opens with.
        NewsDetailActivity.launch(getContext(), informationModel.getNewsId(), informationModel.getNewsTitle(), informationModel.getNewsDetailUrl());
    }
}
