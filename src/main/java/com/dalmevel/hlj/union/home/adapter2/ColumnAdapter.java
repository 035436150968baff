/*
 * Binds each column entry to one grid cell, showing its name as text and loading its logo address
 * into a Drawee image view; ServiceAdapter creates one of these per service group.
 */
package com.dalmevel.hlj.union.home.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.model.MyColumnModel;

import app.resources.drawable.DraweeLoader;

import java.util.List;

public final class ColumnAdapter extends BaseQuickAdapter<MyColumnModel, BaseViewHolder> {
    public ColumnAdapter(List<MyColumnModel> dataList) {
        super(R.layout.layout_service_child_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyColumnModel item) {
        holder.setText(R.id.column_name, item.getName());
        // The view is cast from the holder, so the item layout must give item_sdv a
        // SimpleDraweeView.
        DraweeLoader.with((SimpleDraweeView) holder.getView(R.id.item_sdv)).load(item.getLogo());
    }
}
