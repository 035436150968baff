/*
 * List item carrying banner image and hint data plus one news entry's picture URL, time, title and
 * view and like counts.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class PartyAffairsOpenDataInfo extends BaseInfo {
    /**
     * All fields are public and start as empty strings, so getters never return null unless a
     * setter or direct write stores one.
     */
    public String bannerImgUrl="";
    public String bannerHintData="";
    public String newsPicUrl="";
    public String newsTime="";
    public String newsTitle="";
    /**
     * Counts are kept as strings, so no parsing or formatting happens here.
     */
    public String newsSeeNum="";
    public String newsLikeNum="";

    public String getBannerHintData() {
        return bannerHintData;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public String getNewsLikeNum() {
        return newsLikeNum;
    }

    public String getNewsPicUrl() {
        return newsPicUrl;
    }

    public String getNewsSeeNum() {
        return newsSeeNum;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setBannerHintData(String bannerHintData) {
        this.bannerHintData = bannerHintData;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public void setNewsLikeNum(String newsLikeNum) {
        this.newsLikeNum = newsLikeNum;
    }

    public void setNewsPicUrl(String newsPicUrl) {
        this.newsPicUrl = newsPicUrl;
    }

    public void setNewsSeeNum(String newsSeeNum) {
        this.newsSeeNum = newsSeeNum;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }
}
