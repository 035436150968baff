/*
 * List item holding a list of CommunDataInfo entries, which stays null until setList is called.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

import java.util.List;

public class AccountTopInfo extends BaseInfo {
    List<CommunDataInfo> list;

   public List<CommunDataInfo> getList() {
        return list;
    }

    public void setList(List<CommunDataInfo> list) {
        this.list = list;
    }
}
