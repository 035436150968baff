/*
 * A message entry holding its time and content as strings, stored and returned unchanged with no
 * parsing or checks.
 */
package com.dalmevel.managment.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 消息
 */
public class MessageDataInfo extends BaseInfo {
    private String time;
    private String content;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
