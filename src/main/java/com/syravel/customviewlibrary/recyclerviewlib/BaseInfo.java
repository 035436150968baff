package com.syravel.customviewlibrary.recyclerviewlib;

import java.io.Serializable;

/**
 * Base of every list bean: the row type an adapter switches on, the screen (and its package) a row opens,
 * whether a divider is drawn under it and whether it is the first page's placeholder.
 */
public class BaseInfo implements Serializable {

    private int viewType;
    private String activityName;
    private String packageName;
    private boolean showCutLine = true;
    private boolean firstLoad;

    public BaseInfo() {
    }

    public BaseInfo(boolean isFirstLoad) {
        this.firstLoad = isFirstLoad;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isShowCutLine() {
        return showCutLine;
    }

    public void setShowCutLine(boolean showCutLine) {
        this.showCutLine = showCutLine;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }
}
