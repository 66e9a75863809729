/*
 * Reduces each accelerometer reading to its strength in g and counts the strong ones in a time
 * window opened by the first of them; the second strong reading in a window calls the listener.
 */
package com.peldador.android.console;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Accelerometer listener that tells its listener of a shake: two jolts past 2.5 g within a second.
 */
public class ShakeEventListener implements SensorEventListener {
    public interface OnShakeListener {
        void onShake();
    }

    private OnShakeListener mListener;
    private long mFirstJoltAt;
    private int mJolts;

    public void setOnShakeListener(OnShakeListener listener) {
        mListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Vector length over standard gravity: a device lying flat reads about (0, 0, 9.81), which
        // gives 1.0.
        double g = Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1]
                + event.values[2] * event.values[2]) / SensorManager.GRAVITY_EARTH;
        if (g < 2.5) {
            return;
        }
        long now = System.currentTimeMillis();
        // mFirstJoltAt starts at 0, so the first jolt always opens a window.
        if (now - mFirstJoltAt > 1000) {
            mFirstJoltAt = now;
            mJolts = 0;
        }
        if (++mJolts >= 2 && mListener != null) {
            mJolts = 0;
            mListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
