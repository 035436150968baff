/*
 * One department row in a review list, holding its type and name as strings plus a display flag.
 */
package com.dalmevel.managment.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 民主评议中的一个部门
 */
public class DeliberateDataInfo extends BaseInfo {
    private String departmentType;
    private String departmentName;
    /**
     * showLineBg starts false, like any Java boolean field, and changes only through
     * setShowLineBg.
     */
    private boolean showLineBg;

    public String getDepartmentType() {
        return departmentType;
    }

    public void setDepartmentType(String departmentType) {
        this.departmentType = departmentType;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean isShowLineBg() {
        return showLineBg;
    }

    public void setShowLineBg(boolean showLineBg) {
        this.showLineBg = showLineBg;
    }
}
