/*
 * One branch in the contact book with an id, full and short names as strings, and an int errorRes.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 通讯录 支部数据
 */
public class PartyBranchInfo extends BaseInfo {
    private String id;
    /**
     * fullname and simplename are independent; setting one never fills in the other.
     */
    private String fullname;
    private String simplename;
    /**
     * errorRes stays 0 until setErrorRes is called.
     */
    private int errorRes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getSimplename() {
        return simplename;
    }

    public void setSimplename(String simplename) {
        this.simplename = simplename;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }
}
