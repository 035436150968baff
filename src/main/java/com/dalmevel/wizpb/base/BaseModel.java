/*
 * Contract for starting a tagged request to a server that reports to a given view, from a list or
 * varargs of MessageInfo, and for cancelling requests.
 */
package com.dalmevel.wizpb.base;

import com.syravel.networklibrary.model.MessageInfo;

import java.util.List;

public interface BaseModel {
    void initCallData(String servered, BaseModeToView baseModeToView, String application, boolean isShow, List<MessageInfo> messageInfoList);
    void initCallData(String servered, BaseModeToView baseModeToView, String application,boolean isShow,MessageInfo ...messageInfo);
    void callCancel();
}
