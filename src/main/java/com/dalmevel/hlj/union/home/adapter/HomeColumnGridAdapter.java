/*
 * Binds column entries to layout_home_column_item for a grid row. It sizes each cell from the
 * screen width, loads the logo into item_sdv and writes the name into item_title.
 */
package com.dalmevel.hlj.union.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.model.HomeModel;

import app.ui.util.ScreenUtil;
import com.image.load.util.ImageLoader;

import java.util.List;

public final class HomeColumnGridAdapter extends BaseQuickAdapter<HomeModel.HomeColumn, BaseViewHolder> {
    public HomeColumnGridAdapter(List<HomeModel.HomeColumn> list) {
        super(R.layout.layout_home_column_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel.HomeColumn item) {
        // 每项宽度为屏幕宽度的 1/5
        holder.itemView.getLayoutParams().width = ScreenUtil.instance.getScreenWidth(getContext()) / 5;
        View view = holder.getView(R.id.item_sdv);
        ImageLoader.with((SimpleDraweeView) view).load(item.getLogo());
        holder.setText(R.id.item_title, item.getName());
    }
}
