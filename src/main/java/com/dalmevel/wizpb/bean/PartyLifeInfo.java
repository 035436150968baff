/*
 * List item for a party life action: display icon and name, jump action, URL and a message count.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class PartyLifeInfo extends BaseInfo {
    int showActionRes=0;
    String showActionName="";
    String jumpAction="";
    String url="";
    /**
     * Starts at 0; any int is stored as given, with no bounds check.
     */
    int showMsgNum=0;

    public String getJumpAction() {
        return jumpAction;
    }

    public String getShowActionName() {
        return showActionName;
    }

    public int getShowActionRes() {
        return showActionRes;
    }

    public int getShowMsgNum() {
        return showMsgNum;
    }

    public String getUrl() {
        return url;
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

    public void setShowMsgNum(int showMsgNum) {
        this.showMsgNum = showMsgNum;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
