/*
 * List item pairing a banner image URL and hint text with an error value and a list of
 * BranchFortressDataInfo entries.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

import java.util.List;

public class BranchFortressItemInfo extends BaseInfo {
    /**
     * Public despite having getters and setters, so callers may read or write it either way; both
     * banner strings start empty rather than null.
     */
    public String bannerImgUrl="";
    public String bannerHintData="";
    public int errorRes;
    /**
     * Package-private with no initializer, so it is null until setFortressDataInfoList is called.
     */
    List<BranchFortressDataInfo> fortressDataInfoList;

    public String getBannerHintData() {
        return bannerHintData;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public List<BranchFortressDataInfo> getFortressDataInfoList() {
        return fortressDataInfoList;
    }

    public void setBannerHintData(String bannerHintData) {
        this.bannerHintData = bannerHintData;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }

    public void setFortressDataInfoList(List<BranchFortressDataInfo> fortressDataInfoList) {
        this.fortressDataInfoList = fortressDataInfoList;
    }
}
