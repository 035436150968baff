/*
 * Home-page news category bean: a string id and a display name, with no logic beyond the BaseInfo
 * row fields it inherits.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 首页新闻分类
 */
public class HomeTypeInfo extends BaseInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
