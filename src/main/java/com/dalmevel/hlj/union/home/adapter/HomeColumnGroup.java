/*
 * One group of column entries, shown as a single row of the parent column adapter; a null list
 * makes that row bind nothing.
 */
package com.dalmevel.hlj.union.home.adapter;

import com.dalmevel.hlj.union.model.HomeModel;

import java.util.List;

/**
 * @describe 栏目构造
 */

public final class HomeColumnGroup {
    private List<HomeModel.HomeColumn> columns;

    public final List<HomeModel.HomeColumn> getColumns() {
        return columns;
    }

    public final void setColumns(List<HomeModel.HomeColumn> columns) {
        this.columns = columns;
    }
}
