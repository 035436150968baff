/*
 * Holds the full text of one suggestion as a single content string, stored and returned unchanged.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 建议详情
 */
public class AdviceDetailsInfo extends BaseInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
