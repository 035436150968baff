/*
 * Holds one row of list display data: an image URL with a fallback drawable resource id, plus a
 * title, source, time and like count. All fields except the resource id are strings. It extends
 * BaseInfo so the recycler library can take it as an item. Every member is a plain getter or
 * setter with no checks, so null values pass through unchanged.
 */
package com.dalmevel.managment.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 *@描述：  主题教育 列表数据
 */
public class ThemeEduDataInfo extends BaseInfo {
    String criticalImgUrl;
    int errorRes;//默认图片
    String criticalTitle;
    String criticalFrom;
    String criticalTime;
    /**
     * The like count is kept as a String, so nothing here parses it or checks its range.
     */
    String criticalLikeNum;


    public String getCriticalImgUrl() {
        return criticalImgUrl;
    }

    public void setCriticalImgUrl(String criticalImgUrl) {
        this.criticalImgUrl = criticalImgUrl;
    }

    public String getCriticalTitle() {
        return criticalTitle;
    }

    public void setCriticalTitle(String criticalTitle) {
        this.criticalTitle = criticalTitle;
    }

    public String getCriticalFrom() {
        return criticalFrom;
    }

    public void setCriticalFrom(String criticalFrom) {
        this.criticalFrom = criticalFrom;
    }

    public String getCriticalTime() {
        return criticalTime;
    }

    public void setCriticalTime(String criticalTime) {
        this.criticalTime = criticalTime;
    }

    public String getCriticalLikeNum() {
        return criticalLikeNum;
    }

    public void setCriticalLikeNum(String criticalLikeNum) {
        this.criticalLikeNum = criticalLikeNum;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }
}
