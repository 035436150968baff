/*
 * Renders a list of service groups, each as a title over a nested four-column grid of its child
 * columns built with ColumnAdapter. A tap on a child goes to the callback given at construction,
 * and each row's height depends on whether it is the last row in the list.
 */
package com.dalmevel.hlj.union.home.adapter2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.model.MyColumnModel;
import com.dalmevel.hlj.union.model.ServiceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ServiceAdapter extends BaseQuickAdapter<ServiceModel, BaseViewHolder> {

    private List<ServiceModel> serviceList;
    private Function1<? super MyColumnModel, Unit> columnClickListener;

    public ServiceAdapter(List<ServiceModel> dataList, Function1<? super MyColumnModel, Unit> invoke) {
        super(R.layout.layout_service_item, dataList);
        this.serviceList = dataList;
        this.columnClickListener = invoke;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceModel item) {
        holder.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv);
        // A new layout manager and child adapter are set on every bind, so a recycled holder never
        // keeps the previous group's children.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<MyColumnModel> childList = item.getChildList();
        ColumnAdapter adapter = new ColumnAdapter(childList == null ? new ArrayList<>() : childList);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            List<MyColumnModel> children = item.getChildList();
            // The child list is read again at tap time; if it is null the callback receives null
            // instead of an item.
            columnClickListener.invoke(children != null ? children.get(i) : null);
        });
        recyclerView.setAdapter(adapter);

        // the last item fills the remaining height, the others wrap their content
        int curPos = holder.getAdapterPosition();
        int size = serviceList.size();
        // With three services, positions 0 and 1 get WRAP_CONTENT (-2) and position 2 gets
        // MATCH_PARENT (-1).
        if(curPos!= size -1) {
            holder.itemView.getLayoutParams().height = -2;
        }else {
            holder.itemView.getLayoutParams().height = -1;
        }
    }

}
