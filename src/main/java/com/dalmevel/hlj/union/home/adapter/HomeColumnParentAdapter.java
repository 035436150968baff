/*
 * Lays out columns in groups. Each HomeColumnGroup row is a RecyclerView that gets its own
 * four-span grid and a HomeColumnGridAdapter over that group's columns. A click on a cell is
 * passed to the single childClickListener set through setOnChildClickListener. The listener
 * receives the index inside the group together with the column clicked.
 */
package com.dalmevel.hlj.union.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.model.HomeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * @describe： 栏目
 */

public final class HomeColumnParentAdapter extends BaseQuickAdapter<HomeColumnGroup, BaseViewHolder> {

    private Function2<? super Integer, ? super HomeModel.HomeColumn, Unit> childClickListener;

    public HomeColumnParentAdapter(List<HomeColumnGroup> dataList) {
        super(R.layout.layout_column_parent, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeColumnGroup item) {
        List<HomeModel.HomeColumn> it = item.getColumns();
        if (it != null) {
            RecyclerView recyclerView = (RecyclerView) holder.itemView;
            // The row layout's root must be a RecyclerView. A new layout manager and adapter are
            // made on every bind, so a recycled row drops the grid it showed before.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            BaseQuickAdapter adapter = new HomeColumnGridAdapter(it);
            adapter.setOnItemClickListener(((adapter1, view1, position) -> {
                Function2 pVar = this.childClickListener;
                // position counts within this group only, so it.get(position) picks the clicked
                // column from the same group's list.
                pVar.invoke(position, it.get(position));
            }));
            recyclerView.setAdapter(adapter);
        }
    }

    public final void setOnChildClickListener(Function2<? super Integer, ? super HomeModel.HomeColumn, Unit> listener) {
        this.childClickListener = listener;
    }
}
