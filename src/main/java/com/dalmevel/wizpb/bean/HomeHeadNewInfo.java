/*
 * Home-page banner bean that carries only an int, showActionRes, stored and returned unchanged.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 首页头部横幅图
 */
public class HomeHeadNewInfo extends BaseInfo {
    private int showActionRes;

    public int getShowActionRes() {
        return showActionRes;
    }

    public void setShowActionRes(int showActionRes) {
        this.showActionRes = showActionRes;
    }
}
