/*
 * Holds one article comment as a list item: its author name, avatar, content, auid, creation time
 * and web address are plain strings that the setters store and the getters return unchanged,
 * adding no logic to BaseInfo.
 */
package com.dalmevel.home.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 文章的一条评论;showWebUrl 是详情页正文行的地址
 */
public class CommentInfo extends BaseInfo {
    private String realName;
    private String avatar;
    private String content;
    private String auid;
    /**
     * createTime is kept as text and never parsed here, so any formatting is left to the code that
     * reads it.
     */
    private String createTime;
    private String showWebUrl;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShowWebUrl() {
        return showWebUrl;
    }

    public void setShowWebUrl(String showWebUrl) {
        this.showWebUrl = showWebUrl;
    }
}
