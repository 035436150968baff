/*
 * Holds one scoring row as a mutable bean that mixes rule values with display text such as
 * scoreName and statusHint. Every field has a plain getter and setter with no checks. toString
 * prints all fields for logging. Apart from showPro, which starts at 1, unset fields keep Java
 * defaults: null for references and zero for ints.
 */
package com.dalmevel.user.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class ScoreDataInfo extends BaseInfo {
    /**
     * These five display fields and showPro have no access modifier, so classes in the same
     * package can read or write them directly, bypassing the setters.
     */
    String scoreName;
    String scoreHint;
    String scoreMax;
    String scoreNum;
    String statusHint;

    /**
     * Starts at 1 rather than the zero default the other ints get, so a new instance reports 1
     * from getShowPro until setShowPro changes it.
     */
    int showPro = 1;

    private String id;
    private String ruleCode;//积分规则编码
    private String ruleName;//规则名称
    private String ruleIntro;//规则描述
    /**
     * An int here but a String in IntergraHintInfo, so values copied between the two beans need
     * converting.
     */
    private int whetherOpen;//是否开启
    private int ruleFraction;//规则分值
    private int ruleMaximum;//规则最大分值
    private String tenantCode;
    private String createTime;//创建时间
    private int sumIntegral;//累计积分
    private int sort;
    private String instructions;
    /**
     * A String, while ruleFraction is an int; the two are separate fields and neither is derived
     * from the other.
     */
    private String fraction;
    private String userid;
    /**
     * Declared as Object, so it holds any value or null, and toString prints it through its own
     * toString without quotes.
     */
    private Object screeningTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getFraction() {
        return fraction;
    }

    public String getId() {
        return id;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public int getRuleFraction() {
        return ruleFraction;
    }

    public String getRuleIntro() {
        return ruleIntro;
    }

    public int getRuleMaximum() {
        return ruleMaximum;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getScoreHint() {
        return scoreHint;
    }

    public String getScoreMax() {
        return scoreMax;
    }

    public String getScoreName() {
        return scoreName;
    }

    public String getScoreNum() {
        return scoreNum;
    }

    public Object getScreeningTime() {
        return screeningTime;
    }

    public int getShowPro() {
        return showPro;
    }

    public int getSort() {
        return sort;
    }

    public String getStatusHint() {
        return statusHint;
    }

    public int getSumIntegral() {
        return sumIntegral;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getUserid() {
        return userid;
    }

    public int getWhetherOpen() {
        return whetherOpen;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleFraction(int ruleFraction) {
        this.ruleFraction = ruleFraction;
    }

    public void setRuleIntro(String ruleIntro) {
        this.ruleIntro = ruleIntro;
    }

    public void setRuleMaximum(int ruleMaximum) {
        this.ruleMaximum = ruleMaximum;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setScoreHint(String scoreHint) {
        this.scoreHint = scoreHint;
    }

    public void setScoreMax(String scoreMax) {
        this.scoreMax = scoreMax;
    }

    public void setScoreName(String scoreName) {
        this.scoreName = scoreName;
    }

    public void setScoreNum(String scoreNum) {
        this.scoreNum = scoreNum;
    }

    public void setScreeningTime(Object screeningTime) {
        this.screeningTime = screeningTime;
    }

    public void setShowPro(int showPro) {
        this.showPro = showPro;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatusHint(String statusHint) {
        this.statusHint = statusHint;
    }

    public void setSumIntegral(int sumIntegral) {
        this.sumIntegral = sumIntegral;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWhetherOpen(int whetherOpen) {
        this.whetherOpen = whetherOpen;
    }

    @Override
    public String toString() {
        // Lists all 21 fields in declaration order. String fields are wrapped in single quotes, so
        // an unset one prints as 'null'. Ints, and screeningTime, are printed bare. For example, a
        // new instance shows scoreName='null' and showPro=1.
        return "ScoreDataInfo{" +
                "scoreName='" + scoreName + '\'' +
                ", scoreHint='" + scoreHint + '\'' +
                ", scoreMax='" + scoreMax + '\'' +
                ", scoreNum='" + scoreNum + '\'' +
                ", statusHint='" + statusHint + '\'' +
                ", showPro=" + showPro +
                ", id='" + id + '\'' +
                ", ruleCode='" + ruleCode + '\'' +
                ", ruleName='" + ruleName + '\'' +
                ", ruleIntro='" + ruleIntro + '\'' +
                ", whetherOpen=" + whetherOpen +
                ", ruleFraction=" + ruleFraction +
                ", ruleMaximum=" + ruleMaximum +
                ", tenantCode='" + tenantCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", sumIntegral=" + sumIntegral +
                ", sort=" + sort +
                ", instructions='" + instructions + '\'' +
                ", fraction='" + fraction + '\'' +
                ", userid='" + userid + '\'' +
                ", screeningTime=" + screeningTime +
                '}';
    }
}
