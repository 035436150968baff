/*
 * Shows a swipeable pager of pictures with an "n/total" counter. initBundleData reads a JSON array
 * of image URLs and a start position from the intent. init relies on those fields being filled
 * first: it parses the array into picUrls and hands the list to ImagePagerAdapter. It then jumps
 * to the start position and attaches a page listener that rewrites the counter on every page
 * change.
 */
package com.dalmevel.partyservice.activity.advice;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.resources.IdRes;
import app.resources.Layouts;
import app.ui.base.BaseActivity;

import com.syravel.toolboxlibrary.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import party.service.adapter.ImagePagerAdapter;

/**
 * 预览图片
 */
public class BrowseAdvicePicActivity extends BaseActivity {
    private ViewPager viewPager;
    private String picsJson = "";
    private int startIndex = 0;
    private ImagePagerAdapter pagerAdapter;
    private List<String> picUrls = new ArrayList<>();
    private TextView countText;

    @Override
    protected int getContentViewId() {
        return Layouts.activity_browseadvicepic_layout;
    }

    @Override
    protected void init() {

        countText = (TextView) findViewById(IdRes.shownum_tv);
        viewPager = (ViewPager) findViewById(IdRes.browseadvicepic_viewpager);
        // If the string is not a JSON array, the exception is caught and printed and the pager
        // gets no adapter. The page listener below is still attached.
        try {
            JSONArray jsonArray = new JSONArray(picsJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                picUrls.add(jsonArray.getString(i));
            }
            if (pagerAdapter == null) {
                pagerAdapter = new ImagePagerAdapter(this, picUrls);
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(startIndex);
                // The counter is 1-based: start index 2 with five URLs shows "3/5".
                countText.setText((startIndex + 1) + "/" + picUrls.size());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Uses the size of the list given to the adapter, so the total stays fixed while
                // only the position changes.
                countText.setText((i + 1) + "/" + picUrls.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void initBundleData() {
        // These keys carry the URL array as JSON text and the tapped position, as
        // PartyAdviceDetialsActivity writes them.
        picsJson = IntentDataUtils.getStringData(getIntent(), "jumpType");
        startIndex = IntentDataUtils.getIntData(getIntent(), "jumpIntType");

    }
}
