/*
 * Bean for one address-book organisation row: its display name, icon URL and tenant code, plus an
 * int actionRes that the bean only stores.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 通讯录中的一个单位(图标、名称、租户编码)
 */
public class CommunDataInfo extends BaseInfo {
    private String name;
    private String iconUrl;
    /**
     * This is the value MechanismMainActivity expects in its jumpType extra.
     */
    private String tenantCode;
    private int actionRes;

    public CommunDataInfo() {
    }

    /**
     * Passing true marks the first page's placeholder row through BaseInfo.
     */
    public CommunDataInfo(boolean isFirstLoad) {
        super(isFirstLoad);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public int getActionRes() {
        return actionRes;
    }

    public void setActionRes(int actionRes) {
        this.actionRes = actionRes;
    }
}
