/*
 * Binds worker entries to layout_home_worker_item. It loads the head image, writes the name, a
 * shortened honour and the content, and adds 5 dp of outer padding at the two ends of the list.
 */
package com.dalmevel.hlj.union.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.model.HomeModel;

import app.ui.util.ScreenUtil;
import com.image.load.util.ImageLoader;

import java.util.List;

public final class HomeWorkerAdapter extends BaseQuickAdapter<HomeModel.HomeWorker, BaseViewHolder> {
    public HomeWorkerAdapter(List<HomeModel.HomeWorker> list) {
        super(R.layout.layout_home_worker_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel.HomeWorker item) {
        // 首项加左边距，末项加右边距
        holder.itemView.setPadding(0, 0, 0, 0);
        // Padding is reset to zero first because holders are recycled; without it, a holder that
        // was once first or last would keep its end padding at a middle position.
        if (holder.getAdapterPosition() == 0) {
            holder.itemView.setPadding(ScreenUtil.instance.dpToPx(getContext(), 5.0F), 0, 0, 0);
        }
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.itemView.setPadding(0, 0, ScreenUtil.instance.dpToPx(getContext(), 5.0F), 0);
        }
        ImageLoader.with((SimpleDraweeView) holder.getView(R.id.item_sdv)).load(item.getHeadImg());
        holder
                .setText(R.id.item_name, item.getName())
                .setText(R.id.item_title, (item.getHonour().length() > 7 ? item.getHonour().substring(0, 7) + "..." : item.getHonour()))
                .setText(R.id.item_content, item.getContent());
    }
}
