/*
 * List item for an action row, holding an icon value, a name, a background value and top and
 * bottom flags. It only stores these values, with no checks. The fields are package-private, so
 * code in this package can set them without the setters.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class AccountActionDataInfo extends BaseInfo {
    int actionLeftRes;
    String  actionName;
    int showBg;
    /**
     * Both flags start false, and unlike the other fields their getters use the get prefix.
     */
    boolean showTop=false;
    boolean showBottom=false;

    public int getActionLeftRes() {
        return actionLeftRes;
    }

    public String getActionName() {
        return actionName;
    }

    public int getShowBg() {
        return showBg;
    }

    public boolean getShowBottom() {
        return showBottom;
    }

    public boolean getShowTop() {
        return showTop;
    }

    public void setActionLeftRes(int actionLeftRes) {
        this.actionLeftRes = actionLeftRes;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setShowBg(int showBg) {
        this.showBg = showBg;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }
}
