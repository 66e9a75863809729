package com.peldador.android.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.MagicNetwork;

/**
 * The device's location, as far as the app may know it, for requests that carry one.
 */
public class LocationUtils {

    /**
     * The newest location any enabled provider knows, or null when there is none or the app has
     * no location permission.
     */
    public static Location getLocation() {
        AppDelegate delegate = MagicNetwork.delegate();
        Context context = delegate == null ? null : delegate.getApplicationContext();
        if (context == null
                || (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    /** True for a pair of real coordinates within the earth's ranges. */
    public static boolean isValid(Float latitude, Float longitude) {
        return latitude != null && longitude != null
                && !latitude.isNaN() && !longitude.isNaN()
                && latitude >= -90f && latitude <= 90f
                && longitude >= -180f && longitude <= 180f;
    }
}
