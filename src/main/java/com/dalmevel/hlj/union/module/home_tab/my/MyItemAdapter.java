/*
 * Binds each column entry to a layout_my_item row of a BaseQuickAdapter list, showing its name and
 * an icon. The icon comes from the entry's logo address when it has one and from its bundled logo
 * resource otherwise.
 */
package com.dalmevel.hlj.union.module.home_tab.my;

import com.dalmevel.hlj.union.R;

public final class MyItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<com.dalmevel.hlj.union.model.MyColumnModel, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public MyItemAdapter(java.util.List<com.dalmevel.hlj.union.model.MyColumnModel> list) {
        super(R.layout.layout_my_item, list);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, com.dalmevel.hlj.union.model.MyColumnModel myColumnModel) {
        android.widget.TextView textView = (android.widget.TextView) baseViewHolder.getView(R.id.tv_name);
        com.facebook.drawee.view.SimpleDraweeView simpleDraweeView = (com.facebook.drawee.view.SimpleDraweeView) baseViewHolder.getView(R.id.item_sdv);
        // The logo's length is read directly, so getLogo has to return non-null. An empty string
        // selects the local resource, and any non-empty address is loaded instead.
        boolean logoEmpty = myColumnModel.getLogo().length() == 0;
        com.facebook.fresco.helper.Phoenix.Builder load = com.image.load.util.ImageLoader.with(simpleDraweeView);
        if (logoEmpty) {
            load.load(myColumnModel.getLogoRes());
        } else {
            load.load(myColumnModel.getLogo());
        }
        textView.setText(myColumnModel.getName());
    }
}
