/*
 * Feeds a list of fragments and their tab titles to a fragment pager, giving each fragment a
 * numeric id that stays with it across refreshes. The ids live in mItemIdList, parallel by index
 * to dataFrgmentList, and come from the fragmentId counter, which only grows. setRefreshData
 * rebuilds both lists and calls notifyDataSetChanged. After that, getItemPosition reports
 * fragments that are no longer present as POSITION_NONE, so the pager drops their pages.
 */
package com.dalmevel.wizpb.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.base.BaseFragment;

import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeViewpageAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private List<BaseFragment> dataFrgmentList = new ArrayList<>();
    /**
     * getItemId reads these ids, and FragmentPagerAdapter uses that id to find a fragment it has
     * already added.
     */
    private List<Integer> mItemIdList = new ArrayList<>();
    private int fragmentId = 0;
    private List<String> listTitle = new ArrayList<>();

    public HomeViewpageAdapter(FragmentManager fm, List<BaseFragment> dataFrgmentList, List<String> listTitle) {
        super(fm);
        this.fragmentManager = fm;
        // The caller's list is kept as it is, not copied, so the clear in setRefreshData also
        // empties that same list object.
        this.dataFrgmentList = dataFrgmentList;
        this.listTitle = listTitle;
        for (int i = 0; i < dataFrgmentList.size(); i++) {
            mItemIdList.add(fragmentId++);
        }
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
    public long getItemId(int position) {
        return mItemIdList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = dataFrgmentList.indexOf(object);
        // A fragment still in the list keeps its page at its new index, while one that was removed
        // gets POSITION_NONE and is torn down.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (null != listTitle && listTitle.size() > 0 && position < listTitle.size()) {
            return listTitle.get(position);
        }
        return "";
    }

    public void setRefreshData(List<BaseFragment> newFragmentList, List<String> newListTitle) {
        LogUtil.showLog("setRefreshData", " 刷新数据 newFragmentList " + newFragmentList.size());
        // Titles are replaced on every call, even when the fragment list below is left unchanged.
        this.listTitle = newListTitle;
        if (ListUtils.backArrayListSize(newFragmentList) > 0) {
            // A new list of the same length is ignored, even if its fragments differ.
            if (newFragmentList.size() != dataFrgmentList.size()) {
                int newSize = newFragmentList.size();

                // A fragment that stays in the list keeps its id; a new fragment gets a fresh id
                // from the counter, so it is never mistaken for a page that was added before.
                List<Integer> newIdList = new ArrayList<>(newSize);
                // For example, old list [A, B] with ids [0, 1] and counter 2, given the new list
                // [B, C, A], yields ids [1, 2, 0] and leaves the counter at 3.
                for (int i = 0; i < newSize; i++) {
                    int oldIndex = dataFrgmentList.indexOf(newFragmentList.get(i));
                    newIdList.add(oldIndex >= 0 ? mItemIdList.get(oldIndex) : fragmentId++);
                }
                mItemIdList = newIdList;

                dataFrgmentList.clear();
                for (int k = 0; k < newFragmentList.size(); k++) {
                    dataFrgmentList.add(newFragmentList.get(k));
                }
                notifyDataSetChanged();
                LogUtil.showLog("setRefreshData", " 刷新数据 mItemIdList " + mItemIdList.size());
            }

        }
    }
}
