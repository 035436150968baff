/*
 * Holds a named group of column entries read from JSON, with the entries taken from the key
 * "children" into childList.
 */
package com.dalmevel.hlj.union.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ServiceModel {
    private String name = "";
    @SerializedName(value = "children")
    private List<MyColumnModel> childList;

    public final List<MyColumnModel> getChildList() {
        return childList;
    }

    public final String getName() {
        return name;
    }

    public final void setChildList(List<MyColumnModel> list) {
        this.childList = list;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
