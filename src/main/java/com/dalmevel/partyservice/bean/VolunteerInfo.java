/*
 * One activity with id, image address, state, title, start and end time and address, all held as
 * strings.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 活动数据；whether: "0" 未开始, "1" 进行中, "2" 已结束
 */
public class VolunteerInfo extends BaseInfo {
    private String id;
    private String imgUrl;
    /**
     * whether is a String, so the states listed above are the texts "0", "1" and "2", and a
     * comparison against an int will not match.
     */
    private String whether;
    private String title;
    /**
     * starttime and endtime are stored as text and not checked against each other, so nothing here
     * ensures the start comes first.
     */
    private String starttime;
    private String endtime;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWhether() {
        return whether;
    }

    public void setWhether(String whether) {
        this.whether = whether;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
