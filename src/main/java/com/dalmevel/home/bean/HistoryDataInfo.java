/*
 * Holds one history string for BaseInfo-based list rows; the constructor sets it to an empty
 * string, so a fresh instance returns empty, not null.
 */
package com.dalmevel.home.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class HistoryDataInfo extends BaseInfo{
    String historyData;

    public HistoryDataInfo() {
        historyData="";
    }

    public String getHistoryData() {
        return historyData;
    }

    public void setHistoryData(String historyData) {
        this.historyData = historyData;
    }
}
