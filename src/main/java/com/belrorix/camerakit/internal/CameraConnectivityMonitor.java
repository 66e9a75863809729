package com.belrorix.camerakit.internal;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * The image loader's connectivity monitor on the camera: it watches nothing, so requests are
 * never restarted on a change of connectivity.
 */
public class CameraConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
