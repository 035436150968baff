/*
 * Header row of the party-file list: the category tags, a banner image URL, and a title and time
 * kept as plain strings.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

import java.util.List;

/**
 * 党内文件列表头(分类标签、横幅)
 */
public class PartyFileInfo extends BaseInfo {
    /**
     * setList stores the caller's list itself, not a copy, so later changes to it, such as a tag's
     * choose flag, show up here.
     */
    private List<FileTypeInfo> list;
    private String bannerImgUrl;
    private String title;
    private String time;

    public PartyFileInfo() {
    }

    /**
     * Passing true marks the first page's placeholder row through BaseInfo.
     */
    public PartyFileInfo(boolean isFirstLoad) {
        super(isFirstLoad);
    }

    public List<FileTypeInfo> getList() {
        return list;
    }

    public void setList(List<FileTypeInfo> list) {
        this.list = list;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
