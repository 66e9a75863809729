package com.peldador.android;

import android.content.Context;

import com.peldador.android.utils.MagicDevice;

/**
 * Reads the device's advertising id once, off the main thread, when the launcher's views are
 * up; the lookup binds Play services, so later readers (MagicDevice.getAdvertisingId) answer fast.
 */
public final class AdvertisingID {
    private AdvertisingID() {
    }

    public static void initialize(Context context) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> MagicDevice.getAdvertisingId(appContext, false), "AdvertisingID").start();
    }
}
