/*
 * Listens to the light sensor between start and stop, and on each reading switches the torch
 * through the scanner activity's getCameraManager(). close only stops listening. The listening
 * flag blocks a second registration and skips unregistering when registration never succeeded.
 */
package app.resource;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dalmevel.scan.activity.ScannerActivity;

/**
 * Follows the light sensor while scanning: in the dark the scanner's torch goes on, in bright
 * light off again.
 */
public class AmbientLightManager implements SensorEventListener {

    /**
     * Between the two thresholds the torch is left as it is (e.g. 100 lux changes nothing), so
     * readings near one edge do not toggle it on every event.
     */
    private static final float TOO_DARK_LUX = 45.0f;
    private static final float BRIGHT_ENOUGH_LUX = 450.0f;

    private final Activity activity;
    private boolean listening;

    public AmbientLightManager(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // listening takes registerListener's result, so a failed registration leaves it false and
        // start can try again.
        if (lightSensor != null && !listening) {
            listening = sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (listening) {
            ((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
            listening = false;
        }
    }

    public void close() {
        stop();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (!(activity instanceof ScannerActivity) || ((ScannerActivity) activity).getCameraManager() == null) {
            return;
        }
        // For TYPE_LIGHT, values[0] is the light level in lux.
        float lux = sensorEvent.values[0];
        if (lux <= TOO_DARK_LUX) {
            ((ScannerActivity) activity).getCameraManager().setTorch(true);
        } else if (lux >= BRIGHT_ENOUGH_LUX) {
            ((ScannerActivity) activity).getCameraManager().setTorch(false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
