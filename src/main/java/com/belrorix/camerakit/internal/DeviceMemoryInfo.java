/*
 * Gathers a context, its activity manager, its display metrics and a scale factor, then hands
 * itself to a new MemoryInfoBuilder through build. The scale starts at 4 below API 26 and at 1
 * from API 26 on. On API 26 or later it drops to 0 when MemoryInfoBuilder reports the device as
 * low on RAM.
 */
package com.belrorix.camerakit.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class DeviceMemoryInfo {
    public static final int DEFAULT_SCALE = (Build.VERSION.SDK_INT < 26 ? 4 : 1);
    public ActivityManager activityManager;
    public final Context context;
    public DisplayMetricsHolder displayMetrics;
    public float scale = (float) DEFAULT_SCALE;

    public DeviceMemoryInfo(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.displayMetrics = new DisplayMetricsHolder(context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= 26 && MemoryInfoBuilder.isLowRamDevice(this.activityManager)) {
            this.scale = 0.0f;
        }
    }

    public final MemoryInfoBuilder build() {
        return new MemoryInfoBuilder(this);
    }
}
