package com.peldador.autorap.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A class that will aid in using shared preferences.
 */
public class MagicPreferences {
    public static final String TAG = MagicPreferences.class.getName();

    /**
     * Saves a boolean into a preference key.
     */
    public static void saveBoolean(final Context context, final String key, boolean isEnabled) {
        // All helpers here use the same "sing_prefs" file in private mode, so a key is visible
        // only to reads of that file name. The application context is used so that no Activity is
        // held.
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("sing_prefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, isEnabled);
        // apply() writes in the background and returns at once. Reads in this process see the new
        // value right away, but no success or failure is reported.
        editor.apply();
    }

    /**
     * Gets a preference boolean from shared preferences.
     */
    public static boolean getBoolean2(final Context context, final String key, final boolean default_value) {

        // Initialize shared preferences
        // Get a reference to ApplicationContext's shared prefs.
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("sing_prefs", Context.MODE_PRIVATE);

        // Load saved boolean preference.
        return (prefs.getBoolean(key, default_value));
    }

    /**
     * Saves a long into a preference key.
     */
    public static void saveLong(final Context context, final String key, long value) {
        // getLong2 returns 0 for a missing key, so a stored 0 cannot be told apart from a key that
        // was never saved.
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("sing_prefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Gets a preference long from shared preferences.
     */
    public static long getLong2(final Context context, final String key) {

        // Initialize shared preferences
        // Get a reference to ApplicationContext's shared prefs.
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("sing_prefs", Context.MODE_PRIVATE);

        // Load saved long preference.
        return (prefs.getLong(key, 0l));
    }


    /**
     * Saves a string into a preference key.
     */
    public static void saveString(final Context context, final String key, final String value) {
        // A null value removes the key rather than storing null.
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("sing_prefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }


}
