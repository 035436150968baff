/*
 * Supplies the pages of a banner pager from a list of HomeDataInfo items, one inflated page per
 * item showing a cover image and a title. instantiateItem builds a page, adds it to the container
 * and returns the page view itself as the key, which isViewFromObject matches by identity and
 * destroyItem removes. A tap on a page goes to the click callback given at construction, along
 * with that page's position.
 */
package com.dalmevel.wizpb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    private List<HomeDataInfo> urlList;
    /**
     * These view fields are overwritten on every instantiateItem call, so they refer only to the
     * page built most recently, not necessarily to the page on screen.
     */
    private ImageView itemAdviceUrlIv;
    private TextView itemBannerTv;
    private LinearLayout itemBannerHintLayout;
    private View view;
    private BaseRecycleItemViewCLick baseRecycleItemViewCLick;

    public BannerPagerAdapter(Context context, List<HomeDataInfo> urlList, BaseRecycleItemViewCLick baseRecycleItemViewCLick) {
        this.context = context;
        this.urlList = urlList;
        this.baseRecycleItemViewCLick = baseRecycleItemViewCLick;
    }


    @Override
    public int getCount() {
        return ListUtils.backArrayListSize(urlList);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because the key that instantiateItem returns is the page
        // view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        view = LayoutInflater.from(context).inflate(R.layout.item_home_banner_layout, null);
        itemAdviceUrlIv = view.findViewById(R.id.item_banner_iv);
        itemBannerTv = view.findViewById(R.id.item_banner_tv);
        itemBannerHintLayout = view.findViewById(R.id.item_banner_hint_layout);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per page, so each page reports its own index, and the first
                // argument is always 0.
                baseRecycleItemViewCLick.onItemChildrenViewClickListener(0, position);
            }
        });

        itemBannerHintLayout.setAlpha(0.5f);
        itemBannerTv.setAlpha(1f);
        itemBannerHintLayout.setVisibility(View.VISIBLE);
        // get throws IndexOutOfBoundsException for a position outside urlList.
        HomeDataInfo info = urlList.get(position);
        ImageViewUtils.getInstance().showUrlImg(context, info.getCoverPath() + "",
                itemAdviceUrlIv, R.mipmap.default_banner);
        itemBannerTv.setText(info.getTitle());
        container.addView(view);
        return view;
    }

}
