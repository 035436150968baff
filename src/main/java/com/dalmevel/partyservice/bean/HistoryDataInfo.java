/*
 * Holds a single string, historyData, which starts empty rather than null and changes only through
 * its setter or direct package access.
 */
package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class HistoryDataInfo extends BaseInfo{
    String historyData="";

    public HistoryDataInfo() {
    }

    public String getHistoryData() {
        return historyData;
    }

    public void setHistoryData(String historyData) {
        this.historyData = historyData;
    }
}
