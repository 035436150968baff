/*
 * Groups one review's department rows under a time string; setList stores the caller's own list
 * reference as given.
 */
package com.dalmevel.managment.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

import java.util.List;

/**
 * 民主评议的一组(时间与其中的部门)
 */
public class HaveDeliberateDataInfo extends BaseInfo {
    private String time;
    /**
     * list stays null until setList is called.
     */
    private List<DeliberateDataInfo> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DeliberateDataInfo> getList() {
        return list;
    }

    public void setList(List<DeliberateDataInfo> list) {
        this.list = list;
    }
}
