/*
 * Pager adapter that shows one image per URL, inflating a fresh page layout for each position and
 * removing it when the pager discards that page.
 */
package com.dalmevel.partyservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalmevel.partyservice.R;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.ListUtils;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List<String> urlList;
    Context context;
    View view;
    ImageView itemAdviceUrlIv;

    public ImagePagerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        // The page count comes straight from urlList, so the list must not change without
        // notifying the pager.
        return ListUtils.backArrayListSize(urlList);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its own view, as returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, then added to container by hand; the view and itemAdviceUrlIv
        // fields keep only the latest page.
        view = LayoutInflater.from(context).inflate(R.layout.item_browseadvice_layout, null);
        itemAdviceUrlIv = view.findViewById(R.id.item_advice_url_iv);
        // Concatenating with "" turns a null URL into the string "null" rather than passing null
        // on.
        ImageViewUtils.getInstance().showUrlImg(context, "" + urlList.get(position), itemAdviceUrlIv, R.mipmap.all_1);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
