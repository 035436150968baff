/*
 * Holds one resource's detail state parsed by Gson: title, author and source, counts for likes,
 * collections and comments, several int flags and a nested ShareInfo. Counts and flags are ints
 * here, while InformationModel keeps its counts as strings. Two flag pairs are easy to mix up
 * because their Java and JSON names cross over, as noted on the fields.
 */
package com.dalmevel.hlj.union.model;

import com.google.gson.annotations.SerializedName;

public final class ResourceInfo {
    private String id = "";
    /**
     * JSON source_from fills sourceForm, and the getter and setter keep that spelling.
     */
    @SerializedName("source_from") private String sourceForm = "";
    private String title = "";
    private String author = "";
    @SerializedName("thumbsUpNum") private int zanCount;
    @SerializedName("collectionNum") private int collectCount;
    /**
     * JSON isLike fills zanStatus, while JSON liked fills the field named isZan; these are
     * separate values.
     */
    @SerializedName("isLike") private int zanStatus;
    /**
     * Likewise, JSON isCollect fills collectStatus, while JSON collected fills the field named
     * isCollect.
     */
    @SerializedName("isCollect") private int collectStatus;
    @SerializedName("commentNum") private int commentCount;
    /**
     * commentStatus comes from the key isTopic, not from commentNum.
     */
    @SerializedName("isTopic") private int commentStatus;
    @SerializedName("isShare") private int shareStatus;
    /**
     * Starts as an empty ShareInfo, so it is non-null when share_info is absent from the JSON.
     */
    @SerializedName("share_info") private ShareInfo shareInfo = new ShareInfo();
    @SerializedName("liked") private int isZan;
    @SerializedName("collected") private int isCollect;



    public final String getAuthor() {
        return this.author;
    }

    public final int getCollectCount() {
        return this.collectCount;
    }

    public final int getCollectStatus() {
        return this.collectStatus;
    }

    public final int getCommentCount() {
        return this.commentCount;
    }

    public final int getCommentStatus() {
        return this.commentStatus;
    }

    public final String getId() {
        return this.id;
    }

    public final ShareInfo getShareInfo() {
        return this.shareInfo;
    }

    public final int getShareStatus() {
        return this.shareStatus;
    }

    public final String getSourceForm() {
        return this.sourceForm;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getZanCount() {
        return this.zanCount;
    }

    public final int getZanStatus() {
        return this.zanStatus;
    }

    /**
     * Returns the int read from JSON collected, not a boolean; the matching setter is setCollect.
     */
    public final int isCollect() {
        return this.isCollect;
    }

    /**
     * Likewise, this returns the int read from JSON liked, and setZan writes it.
     */
    public final int isZan() {
        return this.isZan;
    }

    public final void setAuthor(String str) {
        this.author = str;
    }

    public final void setCollect(int i) {
        this.isCollect = i;
    }

    public final void setCollectCount(int i) {
        this.collectCount = i;
    }

    public final void setCollectStatus(int i) {
        this.collectStatus = i;
    }

    public final void setCommentCount(int i) {
        this.commentCount = i;
    }

    public final void setCommentStatus(int i) {
        this.commentStatus = i;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public final void setShareStatus(int i) {
        this.shareStatus = i;
    }

    public final void setSourceForm(String str) {
        this.sourceForm = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setZan(int i) {
        this.isZan = i;
    }

    public final void setZanCount(int i) {
        this.zanCount = i;
    }

    public final void setZanStatus(int i) {
        this.zanStatus = i;
    }



    /**
     * Maps the keys share_title, share_content, share_link and share_cover onto title, content,
     * url and imgUrl; each defaults to "" when absent.
     */
    public static final class ShareInfo {
        @SerializedName("share_title") private String title = "";
        @SerializedName("share_content") private String content = "";
        @SerializedName("share_link") private String url = "";
        @SerializedName("share_cover") private String imgUrl = "";

        public final String getContent() {
            return this.content;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setContent(String str) {
            this.content = str;
        }

        public final void setImgUrl(String str) {
            this.imgUrl = str;
        }

        public final void setTitle(String str) {
            this.title = str;
        }

        public final void setUrl(String str) {
            this.url = str;
        }
    }
}
