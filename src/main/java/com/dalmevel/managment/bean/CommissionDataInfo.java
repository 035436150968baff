/*
 * A to-do entry whose time, title and content are strings kept exactly as set; time is not parsed
 * or checked here.
 */
package com.dalmevel.managment.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 待办
 */
public class CommissionDataInfo extends BaseInfo {
    private String time;
    private String title;
    private String content;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
