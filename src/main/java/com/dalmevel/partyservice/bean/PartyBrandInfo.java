/*
 * Mutable holder for one content item: its id, title, author, cover path, source, publication
 * time, link fields, category names, display flags and interaction counters. Every getter returns
 * its field unchanged and every setter overwrites it, with no validation or defaults beyond Java's
 * own: unset int fields read as 0 and unset references as null.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class PartyBrandInfo extends BaseInfo {

    /**
     * attachment, collectionNum, congressId, createTime and liveUrl are typed Object, so they
     * accept any value and a caller must check or cast what it gets back; by contrast browseNum,
     * commentNum and thumbsUpNum are int and can never be null.
     */
    private Object attachment;
    private String author;
    private int browseNum;
    private String categoryNames;
    private Object collectionNum;
    private int commentNum;
    private Object congressId;
    private String coverPath;
    private Object createTime;
    /**
     * hls, jumpUrl and coverPath are stored as plain strings; nothing in this class checks their
     * format.
     */
    private String hls;
    /**
     * id is a String, so comparing two items by id has to use equals rather than ==.
     */
    private String id;
    private int infoType;
    /**
     * isBanner is a String rather than a boolean, so any test against it has to match the exact
     * text stored, and it is null until set.
     */
    private String isBanner;
    private String jumpUrl;
    private Object liveUrl;
    /**
     * onTop, infoType and templateType are ints with no range check here; whatever the setter
     * receives is kept as is, and 0 is read back when never set.
     */
    private int onTop;
    /**
     * publishedTime is kept as a String while createTime is an Object; neither is parsed or
     * checked in this class.
     */
    private String publishedTime;
    private int share;
    private String sourceFrom;
    private int templateType;
    private int thumbsUpNum;
    private String title;

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public Object getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(Object collectionNum) {
        this.collectionNum = collectionNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public Object getCongressId() {
        return congressId;
    }

    public void setCongressId(Object congressId) {
        this.congressId = congressId;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getHls() {
        return hls;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getIsBanner() {
        return isBanner;
    }

    public void setIsBanner(String isBanner) {
        this.isBanner = isBanner;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Object getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(Object liveUrl) {
        this.liveUrl = liveUrl;
    }

    public int getOnTop() {
        return onTop;
    }

    public void setOnTop(int onTop) {
        this.onTop = onTop;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public int getThumbsUpNum() {
        return thumbsUpNum;
    }

    public void setThumbsUpNum(int thumbsUpNum) {
        this.thumbsUpNum = thumbsUpNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
