/*
 * Party-file category tag bean: dictName is the label, dictValue the value stored beside it, and
 * choose whether the tag is selected.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 党内文件分类标签
 */
public class FileTypeInfo extends BaseInfo {
    private String dictName;
    private String dictValue;
    /**
     * A plain flag with no exclusivity here; whoever sets it decides whether only one tag may be
     * chosen.
     */
    private boolean choose;

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * The name shown on the tag.
     */
    public String getTypyName() {
        // Reads the same field as getDictName.
        return dictName;
    }
}
