/*
 * Holds one article entry for a list as plain fields, read and written through getters and
 * setters. No value is checked, converted or defaulted, so any field that was never set stays
 * null, or 0 for errorRes.
 */
package com.dalmevel.communication.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 单位党建文章
 */
public class CriticalDataInfo extends BaseInfo {
    private String id;
    private String title;
    private String coverPath;
    private String sourceFrom;
    /**
     * Kept as text and never parsed as a date.
     */
    private String publishedTime;
    /**
     * The comment count is a string and is stored exactly as it was set, not as a number.
     */
    private String commentNum;
    private String jumpUrl;
    /**
     * As an int it is 0 until set, and 0 is not a valid Android resource id.
     */
    private int errorRes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }
}
