/*
 * Connects a ViewImp to its own ModeImp and forwards requests and location results to it. Each
 * call reads the view from the weak reference at that moment. onDestroy cancels requests and stops
 * the shared location singleton.
 */
package com.dalmevel.wizpb.baseimp;

import android.content.Context;

import com.dalmevel.wizpb.base.BaseModel;
import com.dalmevel.wizpb.base.BasePresenter;
import com.dalmevel.wizpb.location.LocationCallback;
import com.dalmevel.wizpb.location.LocationUtils;
import com.syravel.networklibrary.model.MessageInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class Presentimp extends BasePresenter {

    /**
     * Only the view is weakly held; the model is created here and kept strongly for the
     * presenter's lifetime.
     */
    public Presentimp(ViewImp baseModeToView) {
        baseModel = new ModeImp();
        weakReference = new WeakReference<>(baseModeToView);
    }

    public void sendRequest(String servered,String application,boolean isShow,MessageInfo... messageInfoList){
        // get() returns null once the view has been collected, and that null is passed to the
        // model as-is.
        ViewImp baseModeToView = (ViewImp) weakReference.get();
        baseModel.initCallData(servered,baseModeToView,application,isShow,messageInfoList);
    }
    public void sendRequest(String servered,String application,boolean isShow,List<MessageInfo> messageInfoList){
        ViewImp baseModeToView = (ViewImp) weakReference.get();
        baseModel.initCallData(servered,baseModeToView,application,isShow,messageInfoList);
    }
    /**
     * callCancel empties the static call list, so it also cancels requests started by other
     * presenters' models.
     */
    public void onDestroy(Context context){
        if(baseModel!=null){
            baseModel.callCancel();
        }
        LocationUtils.getInstance().destroyLocation();
    }
    public void startLocation(Context context){
        LocationUtils.getInstance().initLocation(context, new LocationCallback() {
            @Override
            public void onPositionCallback(boolean isSuccess, Object obj) {
                ViewImp baseModeToView = (ViewImp) weakReference.get();
                // The result object is cast to String, so a non-String obj throws
                // ClassCastException here.
                baseModeToView.onPositionCallback(isSuccess,(String) obj);
            }
        });
    }
}
