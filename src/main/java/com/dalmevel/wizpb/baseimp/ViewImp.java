/*
 * View contract that adds a location result callback to the request callbacks.
 */
package com.dalmevel.wizpb.baseimp;

import com.dalmevel.wizpb.base.BaseModeToView;

public interface ViewImp extends BaseModeToView {
    void onPositionCallback(boolean isSuccess,String data);
}
