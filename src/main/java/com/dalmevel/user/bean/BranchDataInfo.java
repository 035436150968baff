/*
 * Holds a set of text values (name, branchType, headUrl, phoneNum, joinYear, meberType) plus an
 * int errorRes, exposed through plain getters and setters on a BaseInfo subclass.
 */
package com.dalmevel.user.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class BranchDataInfo extends BaseInfo {
    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * the accessors.
     */
    String name;
    String branchType;
    String headUrl;
    String phoneNum;

    public int getErrorRes() {
        return errorRes;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }

    /**
     * Declared after its accessors; as an int it defaults to 0 until setErrorRes is called.
     */
    int errorRes;
    String joinYear;
    String meberType;

    public String getName() {
        return name;
    }

    public String getBranchType() {
        return branchType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getJoinYear() {
        return joinYear;
    }

    public String getMeberType() {
        return meberType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setJoinYear(String joinYear) {
        this.joinYear = joinYear;
    }

    public void setMeberType(String meberType) {
        this.meberType = meberType;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
