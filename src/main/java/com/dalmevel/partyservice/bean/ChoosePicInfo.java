/*
 * Holds the state of one picture entry: a file path or URL string, whether it came from a URL,
 * whether a delete icon is shown, and an error resource id.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class ChoosePicInfo extends BaseInfo {
    /**
     * Starts as an empty string, so getPicFileurl returns "" rather than null until a path is set.
     */
    private String picFileurl="";

    public int getErrorRes() {
        return errorRes;
    }

    public String getPicFileurl() {
        return picFileurl;
    }

    public boolean isFromUrl() {
        return isFromUrl;
    }

    public boolean isShowDeleteIv() {
        return showDeleteIv;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }

    private int errorRes;

    public void setFromUrl(boolean fromUrl) {
        isFromUrl = fromUrl;
    }

    public void setPicFileurl(String picFileurl) {
        this.picFileurl = picFileurl;
    }

    public void setShowDeleteIv(boolean showDeleteIv) {
        this.showDeleteIv = showDeleteIv;
    }

    private boolean isFromUrl=false;

    private boolean showDeleteIv;

}
