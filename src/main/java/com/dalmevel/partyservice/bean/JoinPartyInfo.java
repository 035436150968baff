/*
 * One row of the join-date list: id, avatar, name and official join date as strings, plus an int
 * errorRes.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 入党纪念日 列表数据
 */
public class JoinPartyInfo extends BaseInfo {
    private String id;
    private String avatar;
    private String name;
    /**
     * officialPartyOrgDate is kept as text and never parsed here.
     */
    private String officialPartyOrgDate;
    /**
     * errorRes is a plain int that is 0 until setErrorRes is called.
     */
    private int errorRes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficialPartyOrgDate() {
        return officialPartyOrgDate;
    }

    public void setOfficialPartyOrgDate(String officialPartyOrgDate) {
        this.officialPartyOrgDate = officialPartyOrgDate;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }
}
