/*
 * Feeds a ViewPager with a list of fragments and matching titles, and lets callers swap both lists
 * at once through setRefreshData.
 */
package com.dalmevel.wizpb.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceStatePagerAdapter extends FragmentStatePagerAdapter {
    List<BaseFragment> dataFrgmentList = new ArrayList<>();
    List<String> listTitle = new ArrayList<>();
    FragmentManager fm;

    public ServiceStatePagerAdapter(FragmentManager fm, List<BaseFragment> dataFrgmentList, List<String> listTitle) {
        super(fm);
        this.fm = fm;
        this.dataFrgmentList = dataFrgmentList;
        this.listTitle = listTitle;
    }

    @Override
    public int getCount() {
        return dataFrgmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return dataFrgmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages from getItem
        // instead of keeping the old fragments.
        return POSITION_NONE;
    }

    /**
     * 重写该方法，将标题传递进来
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles give an empty string: with three fragments and two titles, position 2
        // returns "".
        if (listTitle != null && listTitle.size() > 0 && position < listTitle.size()) {
            return listTitle.get(position);
        }
        return "";
    }

    /**
     * 对切换不同的数据请求使用（刷新界面）
     */
    public void setRefreshData(List<BaseFragment> dataFrgmentList, List<String> listTitle) {
        // The lists are kept as given, and getCount reads the new fragment list once
        // notifyDataSetChanged runs.
        this.listTitle = listTitle;
        this.dataFrgmentList = dataFrgmentList;
        notifyDataSetChanged();
    }
}
