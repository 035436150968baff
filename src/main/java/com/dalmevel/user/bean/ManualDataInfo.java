/*
 * Carries the values of one content item as a BaseInfo subclass with one getter and setter per
 * field. The values include a title, author and cover path, counters such as browse, comment and
 * thumbs-up numbers, time strings, links and display flags. The fields are declared at the end of
 * the class, after all the accessors. Four of them (collectionNum, congressId, createTime,
 * liveUrl) are typed Object, so callers must check and cast what they get back.
 */
package com.dalmevel.user.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class ManualDataInfo extends BaseInfo{

    private String attachment;
    private String author;
    private int browseNum;
    private String categoryNames;

    public String getAttachment() {
        return attachment;
    }

    public String getAuthor() {
        return author;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    /**
     * Returns Object rather than a number, so a caller must cast it, and the value may be null,
     * unlike the int counters.
     */
    public Object getCollectionNum() {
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

    /**
     * createTime is an Object while publishedTime is a String, so the two times can't be handled
     * the same way without a cast.
     */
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

    /**
     * The banner flag is a String, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    public String getIsBanner() {
        return isBanner;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * liveUrl is an Object, whereas jumpUrl and hls are Strings.
     */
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

    public int getSort() {
        return sort;
    }

    public String getSourceFrom() {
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

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public void setCollectionNum(Object collectionNum) {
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

    public void setIsBanner(String isBanner) {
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

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceFrom(String sourceFrom) {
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

    /**
     * Object-typed fields accept any value through their setters and start null; the int fields
     * start at 0 and the String fields at null until set.
     */
    private Object collectionNum;
    private int commentNum;
    private Object congressId;
    private String coverPath;
    private Object createTime;
    private String hls;
    private String id;
    /**
     * infoType, onTop, templateType and sort are plain ints with no range check in their setters,
     * so any int is stored as given.
     */
    private int infoType;
    private String isBanner;
    private String jumpUrl;
    private Object liveUrl;
    private int onTop;
    private String publishedTime;
    private int share;
    private int sort;
    private String sourceFrom;
    private int templateType;
    private int thumbsUpNum;
    private String title;
}
