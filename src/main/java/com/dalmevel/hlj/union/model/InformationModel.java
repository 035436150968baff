/*
 * Describes one news or information item parsed by Gson, mapping server keys such as title,
 * thumbsUpNum and publishedTime onto newsTitle, newsZanCount and updateTime. Counts arrive as
 * strings, not numbers. templateType is held in showType for comparison against the SHOW_TYPE
 * constants. The nested Companion carries no state.
 */
package com.dalmevel.hlj.union.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InformationModel {
    public static final Companion Companion = new Companion(null);
    /**
     * newsCovers has no default, so it is null when covers is absent; check it before indexing.
     */
    @SerializedName("covers") private String[] newsCovers;
    @SerializedName("id") private String newsId = "";
    @SerializedName("thumbsUpNum") private String newsZanCount = "";
    @SerializedName("title") private String newsTitle = "";
    @SerializedName("browseNum") private String newsLookCount = "";
    /**
     * commentCount starts as "0" while the other strings start empty, so a missing commentNum
     * still reads as a count.
     */
    @SerializedName("commentNum") private String commentCount = "0";
    @SerializedName("infoType") private int infoType;
    @SerializedName("jumpUrl") private String newsDetailUrl = "";
    @SerializedName("templateType") private int showType;
    @SerializedName("publishedTime") private String updateTime = "";
    /**
     * The suffixes do not follow the values: _01 is 1, _02 is 3, _03 is 2, _04 is 0 and _05 is 4.
     * A missing templateType leaves showType at 0, which matches SHOW_TYPE_04.
     */
    public static final int SHOW_TYPE_01 = 1;
    public static final int SHOW_TYPE_02 = 3;
    public static final int SHOW_TYPE_03 = 2;
    public static final int SHOW_TYPE_04 = 0;
    public static final int SHOW_TYPE_05 = 4;


    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument and ignores it, delegating to the private constructor; the
         * static field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getCommentCount() {
        return this.commentCount;
    }

    public final int getInfoType() {
        return this.infoType;
    }

    public final String[] getNewsCovers() {
        return this.newsCovers;
    }

    public final String getNewsDetailUrl() {
        return this.newsDetailUrl;
    }

    public final String getNewsId() {
        return this.newsId;
    }

    public final String getNewsLookCount() {
        return this.newsLookCount;
    }

    public final String getNewsTitle() {
        return this.newsTitle;
    }

    public final String getNewsZanCount() {
        return this.newsZanCount;
    }

    public final int getShowType() {
        return this.showType;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setCommentCount(String str) {
        this.commentCount = str;
    }

    public final void setInfoType(int i) {
        this.infoType = i;
    }

    public final void setNewsCovers(String[] newsCovers) {
        this.newsCovers = newsCovers;
    }

    public final void setNewsDetailUrl(String str) {
        this.newsDetailUrl = str;
    }

    public final void setNewsId(String str) {
        this.newsId = str;
    }

    public final void setNewsLookCount(String str) {
        this.newsLookCount = str;
    }

    public final void setNewsTitle(String str) {
        this.newsTitle = str;
    }

    public final void setNewsZanCount(String str) {
        this.newsZanCount = str;
    }

    public final void setShowType(int i) {
        this.showType = i;
    }

    public final void setUpdateTime(String str) {
        this.updateTime = str;
    }
}
