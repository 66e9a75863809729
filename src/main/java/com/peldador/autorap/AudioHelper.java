/*
 * Chooses the audio latency, in milliseconds, for recording. A delay saved in preferences wins.
 * Otherwise the value comes from a per-device map in app settings, keyed by Build.MODEL, and is
 * stored back to preferences. Otherwise it falls back to 250. setContext must be called before any
 * lookup, because every path reads the static context.
 */
package com.peldador.autorap;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.peldador.android.network.managers.AppSettingsManager;

import java.util.Map;

public class AudioHelper {
    private static final String logTag = AudioHelper.class.getName();

    /**
     * Set once from AutoRapApplication.onCreate; every preference and settings lookup goes through
     * it.
     */
    private static Context appContext;

    public static void setContext(Context context) { appContext = context;}

    private static AudioHelper instance = new AudioHelper();

    public static AudioHelper getInstance() { return instance;}

    /**
     * Once a latency has been stored, the settings map is no longer consulted here; only
     * refreshDefaultLatency reads it again.
     */
    public static Integer getLatency() {
        if (PreferencesHelper.isSoundDelayConfigured(appContext)) {
            return PreferencesHelper.getSoundDelay(appContext);
        }

        return loadDefaultLatency();
    }

    private static Integer loadDefaultLatency() {
        // A null map, meaning the settings are not loaded or have no such key, falls through to
        // the 250 default.
        Map<String, Integer> latencies = AppSettingsManager.forContext(appContext).getMapValue("autorap_goog.latency", "devices", null);
        if (latencies != null) {
            Integer latency = latencies.get(Build.MODEL);
            if (latency != null) {
                // Marking the delay configured makes later getLatency calls read the stored value
                // directly. For example, a model mapped to 180 stores 180 and returns it from then
                // on.
                PreferencesHelper.setSoundDelayConfigured(appContext);
                PreferencesHelper.setSoundDelay(appContext, latency);
                Log.i(logTag, "Found default latency: " + latency);
                return latency;
            }
        }

        // The fallback is not stored, so a later settings load can still supply a device value.
        int defaultLatency = 250;
        Log.i(logTag, "no default found for this device, using default: " + defaultLatency);
        return defaultLatency;
    }

    /**
     * Called after app settings load. When this model is in the map, it overwrites any stored
     * delay with the map's value; the result is discarded.
     */
    public static void refreshDefaultLatency() {
        loadDefaultLatency();
    }

    private AudioHelper() {}
}
