/*
 * Item provider for the template numbered 3: a title, date, read count and up to three cover
 * images, opening the news detail screen on tap. Text is bound before the images, so a failure
 * while loading covers, which is caught and printed, leaves the text in place.
 */
package com.dalmevel.hlj.union.module.information;

import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

public final class InformationTemplate02Provider extends com.chad.library.adapter.base.provider.BaseItemProvider<com.dalmevel.hlj.union.model.InformationModel> {
    @Override
    public int getItemViewType() {
        // Matches rows whose showType is 3. InformationAdapter never assigns 3 itself, so these
        // rows come from a showType already on the model.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_information_template02;
    }

    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, com.dalmevel.hlj.union.model.InformationModel informationModel) {
        // The read count gets the "阅" suffix, so 5 becomes "5阅".
        baseViewHolder.setText(R.id.information_title, informationModel.getNewsTitle()).setText(R.id.information_date, informationModel.getUpdateTime()).setText(R.id.information_zan_count, informationModel.getNewsLookCount() + "阅");
        app.ui.util.UiHelper instance = app.ui.util.UiHelper.instance;
        android.widget.TextView textView = (android.widget.TextView) baseViewHolder.getView(R.id.information_title);
        // Applied on every bind, so a reused row does not keep another item's title color.
        instance.setStatusTextColor(textView, informationModel.getNewsId());
        // Each view takes its cover by position; a missing cover (null array or fewer than
        // three) passes null to that view.
        try {
            com.facebook.fresco.helper.Phoenix.Builder load = com.image.load.util.ImageLoader.with((com.facebook.drawee.view.SimpleDraweeView) baseViewHolder.getView(R.id.information_sdv1));
            String[] newsCovers = informationModel.getNewsCovers();
            load.load(newsCovers != null && newsCovers.length > 0 ? newsCovers[0] : null);
            com.facebook.fresco.helper.Phoenix.Builder load2 = com.image.load.util.ImageLoader.with((com.facebook.drawee.view.SimpleDraweeView) baseViewHolder.getView(R.id.information_sdv2));
            String[] newsCovers2 = informationModel.getNewsCovers();
            load2.load(newsCovers2 != null && newsCovers2.length > 1 ? newsCovers2[1] : null);
            com.facebook.fresco.helper.Phoenix.Builder load3 = com.image.load.util.ImageLoader.with((com.facebook.drawee.view.SimpleDraweeView) baseViewHolder.getView(R.id.information_sdv3));
            String[] newsCovers3 = informationModel.getNewsCovers();
            // With covers {a, b}, length 2 fails the > 2 test here, so the third view gets null.
            load3.load(newsCovers3 != null && newsCovers3.length > 2 ? newsCovers3[2] : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, android.view.View view, com.dalmevel.hlj.union.model.InformationModel informationModel, int i) {
        // Greys the title immediately and records the id that setStatusTextColor receives on later
        // binds.
        baseViewHolder.setTextColor(R.id.information_title, android.graphics.Color.parseColor("#999999"));
        app.ui.util.UiHelper.instance.addStatus(informationModel.getNewsId());
        NewsDetailActivity.launch(getContext(), informationModel.getNewsId(), informationModel.getNewsTitle(), informationModel.getNewsDetailUrl());
    }
}
