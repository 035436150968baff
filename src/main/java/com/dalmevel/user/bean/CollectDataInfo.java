/*
 * Holds one record of counts, text fields and loosely typed values as a mutable bean that extends
 * BaseInfo. Each field is read and written through a matching getter and setter that does no
 * checking, conversion or derivation. Nothing is shared between instances and no call order is
 * required. Any field never set keeps its Java default: null for references and zero for the int
 * counts.
 */
package com.dalmevel.user.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class CollectDataInfo extends BaseInfo {
    /**
     * Declared as Object, so it accepts any value or null, and a reader must check its runtime
     * type before treating it as anything narrower; author, congressId, createTime, isBanner,
     * liveUrl and sourceFrom are typed the same way.
     */
    private Object attachment;
    private Object author;
    /**
     * The int counters start at zero, and their setters accept any int, negative values included,
     * because nothing here validates them.
     */
    private int browseNum;
    private String categoryNames;
    private int collectionNum;
    private int commentNum;
    private Object congressId;
    private String coverPath;
    private Object createTime;
    private String hls;
    private String id;
    /**
     * A plain int that this class never interprets, so any meaning given to particular values
     * lives in the code that reads it.
     */
    private int infoType;
    private Object isBanner;
    private String jumpUrl;
    private Object liveUrl;
    private int onTop;
    /**
     * Kept as a String, unlike createTime, which is an Object; no date parsing or format check
     * happens here.
     */
    private String publishedTime;
    private int share;
    private Object sourceFrom;
    private int templateType;
    private int thumbsUpNum;
    private String title;

    public Object getAttachment() {
        return attachment;
    }

    public Object getAuthor() {
        return author;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public Object getCongressId() {
        return congressId;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public String getHls() {
        return hls;
    }

    public String getId() {
        return id;
    }

    public int getInfoType() {
        return infoType;
    }

    public Object getIsBanner() {
        return isBanner;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public Object getLiveUrl() {
        return liveUrl;
    }

    public int getOnTop() {
        return onTop;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public int getShare() {
        return share;
    }

    public Object getSourceFrom() {
        return sourceFrom;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getThumbsUpNum() {
        return thumbsUpNum;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the reference as given, without a copy, so later changes to a mutable object passed
     * in show through getAttachment.
     */
    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public void setAuthor(Object author) {
        this.author = author;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCongressId(Object congressId) {
        this.congressId = congressId;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setIsBanner(Object isBanner) {
        this.isBanner = isBanner;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLiveUrl(Object liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setOnTop(int onTop) {
        this.onTop = onTop;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setSourceFrom(Object sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setThumbsUpNum(int thumbsUpNum) {
        this.thumbsUpNum = thumbsUpNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
