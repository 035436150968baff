/*
 * Plain holder for one column entry. ColumnAdapter shows its name and logo, and ServiceAdapter
 * passes a tapped instance to its click callback. Unlike the other models, it declares no
 * @SerializedName keys.
 */
package com.dalmevel.hlj.union.model;

public final class MyColumnModel {
    private String id = "";
    private int loginFlag;
    private String name = "";
    private String logo = "";
    private String url = "";
    private int type;
    /**
     * unRead starts true and logoRes starts at -1, while type and loginFlag start at 0.
     */
    private boolean unRead = true;
    private int logoRes = -1;

    public final String getId() {
        return this.id;
    }

    public final int getLoginFlag() {
        return this.loginFlag;
    }

    public final String getLogo() {
        return this.logo;
    }

    /**
     * Returns -1 until setLogoRes has been called.
     */
    public final int getLogoRes() {
        return this.logoRes;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean getUnRead() {
        return this.unRead;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setLoginFlag(int i) {
        this.loginFlag = i;
    }

    public final void setLogo(String str) {
        this.logo = str;
    }

    public final void setLogoRes(int i) {
        this.logoRes = i;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
