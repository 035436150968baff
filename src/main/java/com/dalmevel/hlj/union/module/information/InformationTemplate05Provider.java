/*
 * Binds an InformationModel to a text-only list row with a title, date and read count. On a tap it
 * greys the title, records the news id with UiHelper.addStatus and opens NewsDetailActivity. It
 * behaves like the cover-image template except that no image is loaded and it has its own view
 * type and layout.
 */
package com.dalmevel.hlj.union.module.information;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.model.InformationModel;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

import app.ui.util.UiHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 *  纯文本
 */
public final class InformationTemplate05Provider extends com.chad.library.adapter.base.provider.BaseItemProvider<InformationModel> {
    @Override
    public int getItemViewType() {
        // View type 4 routes text-only items here. It must differ from every other provider's key
        // in the same adapter, such as 0 for the cover template.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_information_template05;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InformationModel informationModel) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(informationModel, "item");
        // A read count of 3 renders as "3阅". The title and date are passed to setText as the model
        // returns them.
        baseViewHolder.setText(R.id.information_title, informationModel.getNewsTitle()).setText(R.id.information_date, informationModel.getUpdateTime()).setText(R.id.information_zan_count, informationModel.getNewsLookCount() + "阅");
        // Gives UiHelper the title view and the news id that onClick records through addStatus.
        UiHelper.instance.setStatusTextColor((TextView) baseViewHolder.getView(R.id.information_title), informationModel.getNewsId());
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, InformationModel informationModel, int i) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(informationModel, "data");
        // The grey is applied directly on tap, and then the id is recorded before the detail
        // screen starts.
        baseViewHolder.setTextColor(R.id.information_title, Color.parseColor("#999999"));
        UiHelper.instance.addStatus(informationModel.getNewsId());
        NewsDetailActivity.launch(getContext(), informationModel.getNewsId(), informationModel.getNewsTitle(), informationModel.getNewsDetailUrl());
    }
}
