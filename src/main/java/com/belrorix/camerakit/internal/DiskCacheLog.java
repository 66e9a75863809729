package com.belrorix.camerakit.internal;

/** Log tag of the disk cache. */
public final class DiskCacheLog {
    public static final String TAG = "DiskLruCache";

    private DiskCacheLog() {
    }
}
