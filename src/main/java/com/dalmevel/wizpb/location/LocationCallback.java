/*
 * Callback interface reporting a position lookup's success flag and its result object.
 */
package com.dalmevel.wizpb.location;

public interface LocationCallback {

    void onPositionCallback(boolean isSuccess, Object data);

}
