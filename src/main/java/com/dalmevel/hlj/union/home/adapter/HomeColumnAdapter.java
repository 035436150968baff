/*
 * Binds each column entry to home_column_item, loading its logo into item_sdv and writing its name
 * into item_tv.
 */
package com.dalmevel.hlj.union.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.model.HomeModel;

import com.image.load.util.ImageLoader;

import java.util.List;

public final class HomeColumnAdapter extends BaseQuickAdapter<HomeModel.HomeColumn, BaseViewHolder> {

    public HomeColumnAdapter(List<HomeModel.HomeColumn> list) {
        super(R.layout.home_column_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel.HomeColumn item) {
        // The cast requires item_sdv to be a SimpleDraweeView in home_column_item.
        ImageLoader.with((SimpleDraweeView) holder.getView(R.id.item_sdv)).load(item.getLogo());
        holder.setText(R.id.item_tv, item.getName());
    }
}
