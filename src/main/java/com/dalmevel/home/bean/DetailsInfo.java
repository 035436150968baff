/*
 * Carries the state of an article's actions as int flags and counts for collecting, topic,
 * comments, liking and sharing, plus the picture, address, title and description used for sharing.
 * The class only stores values, and nothing here ties a flag to its count, so code that changes
 * one must also set the other.
 */
package com.dalmevel.home.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 文章详情中的操作状态:收藏、评论、点赞、分享(0 关闭该操作)
 */
public class DetailsInfo extends BaseInfo {
    /**
     * collect, collectUp and collectionNum are separate ints; setting one never changes the
     * others, and each stays 0 until set.
     */
    private int collect;
    private int collectUp;
    private int collectionNum;
    private int topic;
    private int commentNum;
    /**
     * liked and likeUp are likewise independent of each other and of commentNum.
     */
    private int liked;
    private int likeUp;
    private int share;
    /**
     * The share strings stay null until their setters run, so a reader must allow for any of them
     * being missing.
     */
    private String sharePicture;
    private String shareUrl;
    private String shareTitle;
    private String shareDescribe;

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCollectUp() {
        return collectUp;
    }

    public void setCollectUp(int collectUp) {
        this.collectUp = collectUp;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getLikeUp() {
        return likeUp;
    }

    public void setLikeUp(int likeUp) {
        this.likeUp = likeUp;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }
}
