/*
 * One row of the suggestion list with id, title, short content, creation time and images, all held
 * as strings.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 建言献策 列表数据
 */
public class PartyAdviceDataInfo extends BaseInfo {
    private String id;
    private String title;
    private String shortContent;
    private String createTime;
    /**
     * imgs is one string, not a list, and this class does no splitting or checking of it.
     */
    private String imgs;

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

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
