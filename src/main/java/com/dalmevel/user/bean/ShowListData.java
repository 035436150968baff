/*
 * Pairs a list of ScoreDataInfo rows with a chosen index, where -1 means nothing is chosen yet.
 * The list is stored by reference, and the index is never checked against its size.
 */
package com.dalmevel.user.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

import java.util.List;

public class ShowListData extends BaseInfo {
    private List<ScoreDataInfo> scoreDataInfoList;
    private int chooseIndex = -1;

    public int getChooseIndex() {
        return chooseIndex;
    }

    public List<ScoreDataInfo> getScoreDataInfoList() {
        return scoreDataInfoList;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }

    public void setScoreDataInfoList(List<ScoreDataInfo> scoreDataInfoList) {
        this.scoreDataInfoList = scoreDataInfoList;
    }
}
