/*
 * One meeting record of the schedule, holding date pieces, title, time and place as separate
 * strings.
 */
package com.dalmevel.managment.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 三会一课中的一次会议
 */
public class ThreeMeetsOneClassDataInfo extends BaseInfo {
    /**
     * date, day and weekDay are stored independently and nothing here derives one from another, so
     * a caller that changes date must also set day and weekDay to keep them in step.
     */
    private String date;
    private String day;
    private String weekDay;
    private String meetTitle;
    /**
     * time is kept apart from date and is never combined with it here.
     */
    private String time;
    private String meetAddress;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getMeetTitle() {
        return meetTitle;
    }

    public void setMeetTitle(String meetTitle) {
        this.meetTitle = meetTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMeetAddress() {
        return meetAddress;
    }

    public void setMeetAddress(String meetAddress) {
        this.meetAddress = meetAddress;
    }
}
