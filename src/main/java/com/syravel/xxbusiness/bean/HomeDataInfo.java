/*
 * Holds the data of one list entry as a plain bean on top of BaseInfo. Seven public String fields
 * start as empty strings and can be set directly or through their setters. The private fields
 * start as null or 0 until a setter fills them. No method here computes or checks anything: each
 * accessor reads or writes one field, getJumpUrl also writes a log line, and toString prints every
 * field.
 */
package com.syravel.xxbusiness.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.toolboxlibrary.LogUtil;

/***********************************************************************************
 类 说 明:  获取(首页)最新信息列表
 ***********************************************************************************/
public class HomeDataInfo extends BaseInfo {
    //  轮播图地址
    public String bannerImgUrl = "";
    //  用于轮播图上显示数据
    public String bannerHintData = "";
    //  新闻图片地址
    public String newsPicUrl = "";
    //  新闻发布时间
    public String newsTime = "";
    //  新闻标题
    public String newsTitle = "";
    //  新闻浏览次数
    public String newsSeeNum = "";
    //  新闻点赞次数
    public String newsLikeNum = "";
    /**
     * These private fields have no initializer, so String and Object fields read as null and int
     * fields read as 0 until they are set; code that formats them must handle null.
     */
    private String id;
    private String title;
    private String author;
    private String sourceFrom;
    private String coverPath;
    /**
     * Fields typed Object accept any value and do no conversion, so callers must check the runtime
     * type before using one as a number, a string or a date.
     */
    private Object congressId;
    /**
     * infoType and templateType are plain ints whose meaning is not defined here; 0 is also what
     * an entry reports when it was never set.
     */
    private int infoType;
    private int templateType;
    private Object createTime;
    private Object attachment;
    private int share;
    private int onTop;
    /**
     * browseNum is an int, while thumbsUpNum, commentNum and collectionNum are Objects, so only
     * the browse count can be used as a number directly.
     */
    private int browseNum;
    private Object thumbsUpNum;
    private Object commentNum;
    private Object collectionNum;
    private String categoryNames;
    /**
     * publishedTime is a String while createTime is an Object, so the two times need different
     * handling before they are shown.
     */
    private String publishedTime;
    /**
     * Read through getJumpUrl, which logs the value on every read.
     */
    private String jumpUrl;
    private String hls;
    private Object liveUrl;
    private Object liveUrlX;
    /**
     * The cover image slots coverImage and coverImage1 to coverImage6 are separate Object fields,
     * and nothing keeps an order or a count between them.
     */
    private Object coverImage;
    private Object coverImage1;
    private Object coverImage2;
    private Object coverImage3;
    private Object coverImage4;
    private Object coverImage5;
    private Object coverImage6;

    /**
     * The accessors below are sorted by field name and pass values through unchanged, so a setter
     * given null stores null, even for the public String fields that start empty.
     */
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

    /**
     * bannerHintData and bannerImgUrl are also public, so the field and its accessor pair read and
     * write the same value.
     */
    public String getBannerHintData() {
        return bannerHintData;
    }

    public void setBannerHintData(String bannerHintData) {
        this.bannerHintData = bannerHintData;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    /**
     * Returns 0 when no browse count was set, which cannot be told apart from a real count of
     * zero.
     */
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

    /**
     * Returns null when never set; otherwise it returns whatever object was stored, unconverted.
     */
    public Object getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(Object collectionNum) {
        this.collectionNum = collectionNum;
    }

    public Object getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Object commentNum) {
        this.commentNum = commentNum;
    }

    public Object getCongressId() {
        return congressId;
    }

    public void setCongressId(Object congressId) {
        this.congressId = congressId;
    }

    public Object getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(Object coverImage) {
        this.coverImage = coverImage;
    }

    public Object getCoverImage1() {
        return coverImage1;
    }

    public void setCoverImage1(Object coverImage1) {
        this.coverImage1 = coverImage1;
    }

    public Object getCoverImage2() {
        return coverImage2;
    }

    public void setCoverImage2(Object coverImage2) {
        this.coverImage2 = coverImage2;
    }

    public Object getCoverImage3() {
        return coverImage3;
    }

    public void setCoverImage3(Object coverImage3) {
        this.coverImage3 = coverImage3;
    }

    public Object getCoverImage4() {
        return coverImage4;
    }

    public void setCoverImage4(Object coverImage4) {
        this.coverImage4 = coverImage4;
    }

    public Object getCoverImage5() {
        return coverImage5;
    }

    public void setCoverImage5(Object coverImage5) {
        this.coverImage5 = coverImage5;
    }

    public Object getCoverImage6() {
        return coverImage6;
    }

    public void setCoverImage6(Object coverImage6) {
        this.coverImage6 = coverImage6;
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

    public String getJumpUrl() {
        // Each call writes the current value to the log before returning it, including the text
        // null when it is unset, so repeated calls repeat the log line.
        LogUtil.showLog("getJumpUrl", "" + jumpUrl);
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

    /**
     * The news counts are Strings, so they must be parsed before any arithmetic; an unset one is
     * the empty string, not null.
     */
    public String getNewsLikeNum() {
        return newsLikeNum;
    }

    public void setNewsLikeNum(String newsLikeNum) {
        this.newsLikeNum = newsLikeNum;
    }

    public String getNewsPicUrl() {
        return newsPicUrl;
    }

    public void setNewsPicUrl(String newsPicUrl) {
        this.newsPicUrl = newsPicUrl;
    }

    public String getNewsSeeNum() {
        return newsSeeNum;
    }

    public void setNewsSeeNum(String newsSeeNum) {
        this.newsSeeNum = newsSeeNum;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    /**
     * onTop and share are ints that read as 0 when they were never set.
     */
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

    public Object getThumbsUpNum() {
        return thumbsUpNum;
    }

    public void setThumbsUpNum(Object thumbsUpNum) {
        this.thumbsUpNum = thumbsUpNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Most String fields are printed inside single quotes, and jumpUrl and the int and Object
        // fields are printed bare; a null String prints as the word null, quoted when its field is
        // quoted.
        return "HomeDataInfo{" +
                "bannerImgUrl='" + bannerImgUrl + '\'' +
                ", bannerHintData='" + bannerHintData + '\'' +
                ", newsPicUrl='" + newsPicUrl + '\'' +
                ", newsTime='" + newsTime + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", newsSeeNum='" + newsSeeNum + '\'' +
                ", newsLikeNum='" + newsLikeNum + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", sourceFrom='" + sourceFrom + '\'' +
                ", coverPath='" + coverPath + '\'' +
                ", congressId=" + congressId +
                ", infoType=" + infoType +
                ", templateType=" + templateType +
                ", createTime=" + createTime +
                ", attachment=" + attachment +
                ", share=" + share +
                ", onTop=" + onTop +
                ", browseNum=" + browseNum +
                ", thumbsUpNum=" + thumbsUpNum +
                ", commentNum=" + commentNum +
                ", collectionNum=" + collectionNum +
                ", categoryNames='" + categoryNames + '\'' +
                ", publishedTime='" + publishedTime + '\'' +
                ", jumpUrl=" + jumpUrl +
                ", hls='" + hls + '\'' +
                ", liveUrl=" + liveUrl +
                ", liveUrlX=" + liveUrlX +
                ", coverImage=" + coverImage +
                ", coverImage1=" + coverImage1 +
                ", coverImage2=" + coverImage2 +
                ", coverImage3=" + coverImage3 +
                ", coverImage4=" + coverImage4 +
                ", coverImage5=" + coverImage5 +
                ", coverImage6=" + coverImage6 +
                '}';
    }
}
