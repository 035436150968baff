/*
 * Binds an InformationModel to a list row showing a cover image, title, date and read count, and
 * opens the detail screen when the row is tapped. The adapter calls convert for each bound row and
 * onClick on a tap. Both hand the news id to UiHelper: convert passes it to setStatusTextColor
 * with the title view. onClick greys the title, records the same id through addStatus, then
 * launches NewsDetailActivity.
 */
package com.dalmevel.hlj.union.module.information;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.model.InformationModel;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

import app.ui.util.UiHelper;

import com.image.load.util.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class InformationTemplate04Provider extends com.chad.library.adapter.base.provider.BaseItemProvider<InformationModel> {
    @Override
    public int getItemViewType() {
        // View type key 0 is how the multi-type adapter routes items to this provider. It must not
        // collide with the key of another provider in the same adapter, such as 4 in the text-only
        // template.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_information_template04;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InformationModel informationModel) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(informationModel, "item");
        // A failure while loading the cover is printed and swallowed, so the texts below are still
        // set. An empty or null cover array passes null to the loader.
        try {
            com.facebook.fresco.helper.Phoenix.Builder loader = ImageLoader.with((SimpleDraweeView) baseViewHolder.getView(R.id.information_sdv));
            String[] newsCovers = informationModel.getNewsCovers();
            loader.load(newsCovers != null && newsCovers.length > 0 ? newsCovers[0] : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each chained setter returns the holder. The read count is joined to a suffix string, so
        // a count of 12 shows as "12阅".
        baseViewHolder.setText(R.id.information_title, informationModel.getNewsTitle()).setText(R.id.information_date, informationModel.getUpdateTime()).setText(R.id.information_zan_count, informationModel.getNewsLookCount() + "阅");
        // Title colouring is left to UiHelper, keyed by the news id that onClick later passes to
        // addStatus.
        UiHelper.instance.setStatusTextColor((TextView) baseViewHolder.getView(R.id.information_title), informationModel.getNewsId());
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, InformationModel informationModel, int i) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(informationModel, "data");
        // Greys the title on the tapped row at once instead of waiting for a rebind. It then
        // records the id and opens the detail screen with the id, title and detail URL.
        baseViewHolder.setTextColor(R.id.information_title, Color.parseColor("#999999"));
        UiHelper.instance.addStatus(informationModel.getNewsId());
        NewsDetailActivity.launch(getContext(), informationModel.getNewsId(), informationModel.getNewsTitle(), informationModel.getNewsDetailUrl());
    }
}
