/*
 * List item wrapping a list of HomeDataInfo entries for a banner, which stays null until
 * setBaseInfoList is called.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import java.util.List;

public class ViewPagerBannerInfo extends BaseInfo {
   private List<HomeDataInfo> baseInfoList;

    public List<HomeDataInfo> getBaseInfoList() {
        return baseInfoList;
    }

    public void setBaseInfoList(List<HomeDataInfo> baseInfoList) {
        this.baseInfoList = baseInfoList;
    }
}
