package com.peldador.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

/**
 * The ids of this device: a random install id kept in preferences, the Android id and the
 * advertising id.
 */
public final class MagicDevice {
    private static final String PREFS = "magic_device";
    private static final String KEY_DEVICE_ID = "device_id";

    private MagicDevice() {
    }

    /** A random id made on first use and kept until the app's data is cleared. */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** True when the user limits ad tracking; blocks like getAdvertisingId. */
    public static boolean isLimitAdTrackingEnabled(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info != null && info.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Blocks while Play services answers, so call it off the main thread. Null when the id can't
     * be read, or when the user limits ad tracking and resetIfOptout is set.
     */
    public static String getAdvertisingId(Context context, boolean resetIfOptout) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info == null || (resetIfOptout && info.isLimitAdTrackingEnabled())) {
                return null;
            }
            return info.getId();
        } catch (Exception e) {
            return null;
        }
    }
}
