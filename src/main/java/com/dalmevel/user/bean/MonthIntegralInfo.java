/*
 * Holds a date string, two ints named max and num, and two display flags, isShowBg and isShow,
 * both starting false.
 */
package com.dalmevel.user.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class MonthIntegralInfo extends BaseInfo {

    /**
     * Package-private unlike the other fields, so same-package classes can read it directly.
     */
    String date;
    private int max;
    private int num;
    private boolean isShowBg = false;
    private boolean isShow = false;

    public String getDate() {
        return date;
    }

    public int getMax() {
        return max;
    }

    public int getNum() {
        return num;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * The isShow/setShow and isShowBg/setShowBg accessors wrap the flags of matching name.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShowBg() {
        return isShowBg;
    }

    public void setShowBg(boolean showBg) {
        isShowBg = showBg;
    }
}
