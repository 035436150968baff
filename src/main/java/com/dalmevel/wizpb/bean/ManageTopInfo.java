/*
 * List item for a top action with a name, an icon value and an unread count.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class ManageTopInfo extends BaseInfo {
    private String actionName = "";
    private int actionRes = 0;
    /**
     * Starts at 0; the setter stores any int, negative included, without checks.
     */
    private int noReadNum = 0;

    public String getActionName() {
        return actionName;
    }

    public int getActionRes() {
        return actionRes;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionRes(int actionRes) {
        this.actionRes = actionRes;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }
}
