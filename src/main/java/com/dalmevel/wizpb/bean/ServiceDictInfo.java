/*
 * Service-page tab bean: menuName is the label and menuUrl the menu code beside it, both strings
 * kept exactly as set.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 服务页签(菜单编码与名称)
 */
public class ServiceDictInfo extends BaseInfo {
    private String menuUrl;
    private String menuName;

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
