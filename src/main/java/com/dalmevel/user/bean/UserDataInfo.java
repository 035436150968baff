/*
 * Builds setting rows through a nested Builder, because the only constructor is private. build
 * copies each builder value, including activityName, packageName and viewType, which go to setters
 * inherited from BaseInfo. Each call to build makes a new instance from the builder's values at
 * that moment, so later builder changes do not reach objects already built.
 */
package com.dalmevel.user.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

//设置项对象
public class UserDataInfo extends BaseInfo {
    /**
     * These initializers are always overwritten, because the private constructor sets every field
     * from the builder; effective defaults come from the Builder fields.
     */
    String actionLeftName = "";
    String actionRightName = "";
    String actionRightImgUrl = "";
    int errorRes = -1;
    String requestKey = "";
    String requestValue = "";

    /**
     * Runs only through Builder.build and copies every builder value in through the setters. An
     * untouched builder therefore gives empty strings, -1 for errorRes and 5 for viewType, while
     * activityName and packageName arrive as null. A null passed to a builder setter replaces the
     * empty-string default with null.
     */
    private UserDataInfo(Builder builder) {
        setActionLeftName(builder.actionLeftName);
        setActionRightImgUrl(builder.actionRightImgUrl);
        setActionRightName(builder.actionRightName);
        setErrorRes(builder.errorRes);
        setActivityName(builder.activityName);
        setPackageName(builder.packageName);
        setViewType(builder.viewType);
        setRequestKey(builder.requestKey);
        setRequestValue(builder.requestValue);
    }

    public String getActionLeftName() {
        return actionLeftName;
    }

    public String getActionRightImgUrl() {
        return actionRightImgUrl;
    }

    public String getActionRightName() {
        return actionRightName;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public String getRequestValue() {
        return requestValue;
    }

    public void setActionLeftName(String actionLeftName) {
        this.actionLeftName = actionLeftName;
    }

    public void setActionRightImgUrl(String actionRightImgUrl) {
        this.actionRightImgUrl = actionRightImgUrl;
    }

    public void setActionRightName(String actionRightName) {
        this.actionRightName = actionRightName;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setRequestValue(String requestValue) {
        this.requestValue = requestValue;
    }

    /**
     * Each setter returns this builder, so calls chain, as in new
     * Builder().setActionLeftName(name).setErrorRes(res).build(). The builder can be reused, and
     * each build call produces a separate instance.
     */
    public static class Builder {
        String actionLeftName = "";
        String actionRightName = "";
        String actionRightImgUrl = "";
        int errorRes = -1;
        /**
         * Unlike the other builder fields, these two have no initializer, so they reach BaseInfo's
         * setters as null unless set.
         */
        private String activityName;
        private String packageName;
        /**
         * Passed to BaseInfo's setViewType whenever setViewType on the builder is never called.
         */
        int viewType = 5;
        String requestKey = "";
        String requestValue = "";

        public UserDataInfo build() {
            return new UserDataInfo(this);
        }

        public Builder setActionLeftName(String actionLeftName) {
            this.actionLeftName = actionLeftName;
            return this;
        }

        public Builder setActionRightImgUrl(String actionRightImgUrl) {
            this.actionRightImgUrl = actionRightImgUrl;
            return this;
        }

        public Builder setActionRightName(String actionRightName) {
            this.actionRightName = actionRightName;
            return this;
        }

        public Builder setActivityName(String activityName) {
            this.activityName = activityName;
            return this;
        }

        public Builder setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setRequestKey(String requestKey) {
            this.requestKey = requestKey;
            return this;
        }

        public Builder setRequestValue(String requestValue) {
            this.requestValue = requestValue;
            return this;
        }

        public Builder setViewType(int viewType) {
            this.viewType = viewType;
            return this;
        }
    }
}
