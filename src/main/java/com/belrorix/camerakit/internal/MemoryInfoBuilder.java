package com.belrorix.camerakit.internal;

import android.app.ActivityManager;

/**
 * Builds the memory figures of a device from its {@link DeviceMemoryInfo}.
 */
public final class MemoryInfoBuilder {
    public final DeviceMemoryInfo info;

    public MemoryInfoBuilder(DeviceMemoryInfo info) {
        this.info = info;
    }

    public static boolean isLowRamDevice(ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }
}
