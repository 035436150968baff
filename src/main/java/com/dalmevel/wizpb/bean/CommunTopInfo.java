/*
 * Top-level address-book category bean: a string id and the display name dictName, both set after
 * construction and returned unchanged.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 通讯录顶层分类
 */
public class CommunTopInfo extends BaseInfo {
    private String id;
    private String dictName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }
}
