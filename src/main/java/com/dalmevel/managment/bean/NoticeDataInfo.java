/*
 * A notice entry with title, time, source and a file address, each a string kept exactly as set.
 */
package com.dalmevel.managment.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 公告
 */
public class NoticeDataInfo extends BaseInfo {
    private String title;
    private String time;
    private String from;
    /**
     * fileIngUrl stays null unless setFileIngUrl is called, and its content is not checked here.
     */
    private String fileIngUrl;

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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFileIngUrl() {
        return fileIngUrl;
    }

    public void setFileIngUrl(String fileIngUrl) {
        this.fileIngUrl = fileIngUrl;
    }
}
