/*
 * Carries one member's profile: name, avatar and head URL, phone and mobile, position,
 * organisation, party age, join year and date, branch and member type, plus an error resource id.
 * Each getter returns its field as set, except getPosition, which turns values flagged by
 * StringUtils.isStringToNUll into an empty string.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.toolboxlibrary.StringUtils;

public class MemberDataInfo extends BaseInfo {


    private int partyAge;
    private String partyOrgName;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPartyAge(int partyAge) {
        this.partyAge = partyAge;
    }

    public void setPartyOrgName(String partyOrgName) {
        this.partyOrgName = partyOrgName;
    }

    public void setOfficialPartyOrgDate(String officialPartyOrgDate) {
        this.officialPartyOrgDate = officialPartyOrgDate;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAvatar() {

        return avatar;
    }

    public int getPartyAge() {
        return partyAge;
    }

    public String getPartyOrgName() {
        return partyOrgName;
    }

    public String getOfficialPartyOrgDate() {
        return officialPartyOrgDate;
    }

    public String getPosition() {
        // When StringUtils.isStringToNUll reports position as such, callers get "" in place of the
        // stored value; no other getter in this class substitutes a default.
        if(StringUtils.isStringToNUll(position)){
            return "";
        }
        return position;
    }

    private String position;
    private String avatar;
    private String officialPartyOrgDate;

    /**
     * This and the other fields declared without a modifier are package-private, so code in the
     * same package can read or write them without going through the accessors.
     */
    String branchType;

    public String getBranchType() {
        return branchType;
    }

    public void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }

    int errorRes;


    public String getMeberType() {
        return meberType;
    }

    public void setMeberType(String meberType) {
        this.meberType = meberType;
    }

    String meberType;

    public String getJoinYear() {
        return joinYear;
    }

    public void setJoinYear(String joinYear) {
        this.joinYear = joinYear;
    }

    String joinYear;
    String name;

    /**
     * headUrl and avatar, like phoneNum and mobile, are independent fields; neither getter falls
     * back to the other when its own value is unset.
     */
    String headUrl;
    String phoneNum;
    private String mobile;

    public MemberDataInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getMobile() {

        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
