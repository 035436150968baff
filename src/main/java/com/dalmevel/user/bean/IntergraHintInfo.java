/*
 * Holds one scoring rule record as a mutable bean of Strings plus two ints, each with a plain
 * getter and setter and no checks. Number-like values such as ruleFraction, ruleMaximum and
 * whetherOpen are Strings here, while ScoreDataInfo holds same-named fields as ints, so code
 * moving data between the two must convert them and handle text that does not parse.
 */
package com.dalmevel.user.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

//积分规则提示信息
public class IntergraHintInfo extends BaseInfo {
    private String createTime;
    private String id;
    private String ruleCode;
    private String ruleFraction;//规则分值
    private String ruleIntro;
    /**
     * A String like ruleFraction, so comparing it with a score needs a parse first; an unset value
     * is null, not zero.
     */
    private String ruleMaximum;
    private String ruleName;
    /**
     * Nothing in this class orders by this value or limits its range.
     */
    private int sort;
    /**
     * An int total that starts at zero, unlike the String rule values beside it.
     */
    private int sumIntegral;//累计积分
    private String tenantCode;
    /**
     * A String, so any open or closed check compares text rather than numbers.
     */
    private String whetherOpen;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleFraction() {
        return ruleFraction;
    }

    public String getRuleIntro() {
        return ruleIntro;
    }

    public String getRuleMaximum() {
        return ruleMaximum;
    }

    public String getRuleName() {
        return ruleName;
    }

    public int getSort() {
        return sort;
    }

    public int getSumIntegral() {
        return sumIntegral;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getWhetherOpen() {
        return whetherOpen;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleFraction(String ruleFraction) {
        this.ruleFraction = ruleFraction;
    }

    public void setRuleIntro(String ruleIntro) {
        this.ruleIntro = ruleIntro;
    }

    public void setRuleMaximum(String ruleMaximum) {
        this.ruleMaximum = ruleMaximum;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSumIntegral(int sumIntegral) {
        this.sumIntegral = sumIntegral;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setWhetherOpen(String whetherOpen) {
        this.whetherOpen = whetherOpen;
    }
}
