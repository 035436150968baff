/*
 * Reports the device position once, synchronously, through a LocationCallback. No updates are
 * requested, so the answer may be stale. One shared instance holds the callback until
 * destroyLocation clears it.
 */
package com.dalmevel.wizpb.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Position of the device from the system's last known fix: "latitude,longitude", or a failure
 * with "" when there is none or no location permission.
 */
public class LocationUtils {
    private static final LocationUtils instance = new LocationUtils();
    private LocationCallback callback;

    public static LocationUtils getInstance() {
        return instance;
    }

    public void initLocation(Context context, LocationCallback callback) {
        this.callback = callback;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // Only enabled providers are asked; with none enabled, best stays null and the
            // callback reports failure.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // The newest fix wins, whatever its accuracy: a fix timed 1000 beats one timed
                // 900.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the lookup throws; this is reported as a failure instead
            // of being propagated.
            best = null;
        }
        if (this.callback != null) {
            this.callback.onPositionCallback(best != null, best == null ? "" : best.getLatitude() + "," + best.getLongitude());
        }
    }

    public void destroyLocation() {
        callback = null;
    }
}
