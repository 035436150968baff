package com.syravel.customviewlibrary.recyclerviewlib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every list adapter. It keeps its own copy of the rows: setData with refresh replaces
 * them, without refresh it appends the rows it does not hold yet (a page of new rows, or the
 * caller's whole list of which it already holds the first part); given its own list it only
 * redraws. Row taps go to the BaseRecycleItemClick, taps on views inside a row to the
 * BaseRecycleItemViewCLick, both set through BaseRecycleView.
 */
public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List dataList;
    private BaseRecycleItemClick baseRecycleItemClick;
    private BaseRecycleItemViewCLick baseRecycleItemViewCLick;

    public BaseRecycleAdapter(Context context, List list) {
        this.context = context;
        this.dataList = list == null ? new ArrayList() : new ArrayList(list);
    }

    public View backView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public abstract BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseRecycleViewHolder) holder, position);
    }

    public void onBindViewHolder(final BaseRecycleViewHolder holder, int position) {
        holder.setItemDataToShow(position, dataList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseRecycleItemClick != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    baseRecycleItemClick.OnItemClickListener(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(boolean refresh, List list) {
        if (list != dataList) {
            if (refresh) {
                dataList.clear();
            }
            if (list != null) {
                for (Object item : list) {
                    if (refresh || !dataList.contains(item)) {
                        dataList.add(item);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public List getDataList() {
        return dataList;
    }

    public void setBaseRecycleItemClick(BaseRecycleItemClick baseRecycleItemClick) {
        this.baseRecycleItemClick = baseRecycleItemClick;
    }

    public BaseRecycleItemViewCLick getBaseRecycleItemViewCLick() {
        return baseRecycleItemViewCLick;
    }

    public void setBaseRecycleItemViewCLick(BaseRecycleItemViewCLick baseRecycleItemViewCLick) {
        this.baseRecycleItemViewCLick = baseRecycleItemViewCLick;
    }
}
