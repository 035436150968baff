/*
 * Describes an available app version as read from a response: its name, detail text, download
 * address and a force-update flag, all plain fields with getters and setters.
 */
package com.dalmevel.hlj.union.model;

public final class VersionInfo {

    private String versionName = "";
    private String detail = "";
    /**
     * Defaults to 0 when not set; this class gives no meaning to other values and leaves that to
     * callers.
     */
    private int forceUpdate;
    private String url = "";

    public final String getDetail() {
        return detail;
    }

    public final int getForceUpdate() {
        return forceUpdate;
    }

    public final String getUrl() {
        return url;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final void setDetail(String str) {
        this.detail = str;
    }

    public final void setForceUpdate(int i) {
        this.forceUpdate = i;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public final void setVersionName(String str) {
        this.versionName = str;
    }
}
