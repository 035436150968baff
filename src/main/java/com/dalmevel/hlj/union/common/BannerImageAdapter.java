/*
 * Shows banner entries in the youth Banner library. onCreateHolder inflates banner_image_title and
 * wraps it in an ImageTitleHolder, which looks up the image and title views once. onBindView then
 * fills that holder for each entry. The showTitle flag is fixed when the adapter is built and
 * applies to every item. The cover is loaded through ImageLoader whether or not the title shows.
 */
package com.dalmevel.hlj.union.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.model.HomeModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import com.image.load.util.ImageLoader;

import java.util.List;

/**
 * @describe： banner适配器
 */

public final class BannerImageAdapter extends BannerAdapter<HomeModel.HomeBanner, BannerImageAdapter.ImageTitleHolder> {

    private boolean showTitle;

    public BannerImageAdapter(List<HomeModel.HomeBanner> list, boolean showTitle) {
        super(list);
        this.showTitle = showTitle;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, HomeModel.HomeBanner data, int position, int size) {
        if (showTitle) {
            holder.getTitle().setVisibility(View.VISIBLE);
            holder.getTitle().setText(data.getTitle());
        } else {
            // GONE rather than INVISIBLE, so a hidden title takes up no space in the banner
            // layout.
            holder.getTitle().setVisibility(View.GONE);
        }

        ImageLoader.with(holder.getImage()).load(data.getCover());
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.banner_image_title);
        return new ImageTitleHolder(view);
    }

    public static final class ImageTitleHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView image;
        private TextView title;

        public ImageTitleHolder(View itemView) {
            super(itemView);
            // Both casts need banner_image_title to contain a SimpleDraweeView with id image and a
            // TextView with id title; any other view type there throws ClassCastException when the
            // holder is created.
            View findViewById = itemView.findViewById(com.dalmevel.hlj.union.R.id.image);
            image = (SimpleDraweeView) findViewById;
            View findViewById2 = itemView.findViewById(com.dalmevel.hlj.union.R.id.title);
            title = (TextView) findViewById2;
        }

        public final SimpleDraweeView getImage() {
            return image;
        }

        public final TextView getTitle() {
            return title;
        }
    }
}
