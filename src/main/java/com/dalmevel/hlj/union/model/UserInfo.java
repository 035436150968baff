/*
 * Carries a user's profile on top of BaseUserInfo: account, display fields, points and an optional
 * nested member record, each with a plain getter and setter. String fields start as empty strings,
 * so a key absent from the JSON leaves "" rather than null. memberInfo has no default and stays
 * null until one is set. MemberInfo is Serializable and reads two of its fields from JSON keys
 * that differ from their field names, using Gson's SerializedName.
 */
package com.dalmevel.hlj.union.model;

import com.custom.baselib.model.BaseUserInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UserInfo extends BaseUserInfo {

    private String account = "";
    private String nickname = "";
    private String avatar = "";
    private String sex = "";
    private String realName = "";
    /**
     * Held as text, and nothing here turns it into a number, so callers parse it before doing any
     * arithmetic.
     */
    private String payPoints = "";

    /**
     * Null until set, unlike the String fields, so code reading getMemberInfo has to handle null.
     */
    private MemberInfo memberInfo;

    public final String getAccount() {
        return account;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getPayPoints() {
        return payPoints;
    }

    public final String getRealName() {
        return realName;
    }

    public final String getSex() {
        return sex;
    }

    public final void setAccount(String str) {
        this.account = str;
    }

    public final void setAvatar(String str) {
        this.avatar = str;
    }

    public final void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public final void setNickname(String str) {
        this.nickname = str;
    }

    public final void setPayPoints(String str) {
        this.payPoints = str;
    }

    public final void setRealName(String str) {
        this.realName = str;
    }

    public final void setSex(String str) {
        this.sex = str;
    }

    /**
     * Nested member record; implementing Serializable lets it be written with Java serialization,
     * for example as a single Bundle extra.
     */
    public static final class MemberInfo implements Serializable {
        /**
         * Filled from the JSON key "stationCard", not "memberCard"; renaming the field while
         * dropping this annotation would stop the value being read.
         */
        @SerializedName(value = "stationCard")
        private String memberCard = "";
        private String name = "";
        private String sex = "";
        private String mobile = "";
        private String deptName = "";
        /**
         * Filled from the JSON key "certificateNum", and getCardNo returns that value.
         */
        @SerializedName(value = "certificateNum")
        private String cardNo = "";

        public final String getCardNo() {
            return cardNo;
        }

        public final String getDeptName() {
            return deptName;
        }

        public final String getMemberCard() {
            return memberCard;
        }

        public final String getMobile() {
            return mobile;
        }

        public final String getName() {
            return name;
        }

        public final String getSex() {
            return sex;
        }

        public final void setCardNo(String str) {
            this.cardNo = str;
        }

        public final void setDeptName(String str) {
            this.deptName = str;
        }

        public final void setMemberCard(String str) {
            this.memberCard = str;
        }

        public final void setMobile(String str) {
            this.mobile = str;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setSex(String str) {
            this.sex = str;
        }
    }

}
