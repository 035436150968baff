/*
 * One honor record, used by both the list and the detail view, with id, name, year, title and
 * honor text as strings and a display flag.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 荣誉室 列表与详情数据
 */
public class HonorDataInfo extends BaseInfo {
    private String id;
    private String name;
    /**
     * year is a string, so comparing two values would follow text order rather than numeric order.
     */
    private String year;
    private String honorTitle;
    private String honor;
    /**
     * showLine starts false and is changed only through setShowLine.
     */
    private boolean showLine;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getHonorTitle() {
        return honorTitle;
    }

    public void setHonorTitle(String honorTitle) {
        this.honorTitle = honorTitle;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
