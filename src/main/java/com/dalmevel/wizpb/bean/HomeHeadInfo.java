/*
 * List item for a home header action: a jump action, a URL, a display icon and name, and flags for
 * a bottom and a right line.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class HomeHeadInfo extends BaseInfo {
    /**
     * Strings start empty rather than null, so getters return "" until set.
     */
    String jumpAction="";
    String url="";
    /**
     * Both line flags start true, so an item shows both lines unless a setter turns one off.
     */
    boolean showBottomLine=true;
    boolean showRightLine=true;
    /**
     * Starts at 0 until setShowActionRes supplies a value.
     */
    int showActionRes=0;
    String showActionName="";

    public String getJumpAction() {
        return jumpAction;
    }

    public String getShowActionName() {
        return showActionName;
    }

    public int getShowActionRes() {
        return showActionRes;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public boolean isShowRightLine() {
        return showRightLine;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    public void setShowActionName(String showActionName) {
        this.showActionName = showActionName;
    }

    public void setShowActionRes(int showActionRes) {
        this.showActionRes = showActionRes;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public void setShowRightLine(boolean showRightLine) {
        this.showRightLine = showRightLine;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
