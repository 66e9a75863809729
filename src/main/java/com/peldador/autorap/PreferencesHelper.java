package com.peldador.autorap;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldador.autorap.ui.TutorialActivity;

/**
 * Static accessors over three preference files, "autorap.styles", "autorap.preferences" and
 * "autorap.plays"; a key written to one file is not visible in another.
 */
public class PreferencesHelper {

    private static final String KEY_SHOW_HEADPHONES_RECOMMENDED = "KEY_SHOW_HEADPHONES_RECOMMENDED";

    public static int getCurrentMode() {
        return getCurrentMode(AutoRapApplication.getAppContext());
    }

    public static int getCurrentMode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        // Returns 0 when no mode has been saved.
        return prefs.getInt("currentMode", 0);
    }

    public static void setCurrentMode(int mode, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putInt("currentMode", mode);
        // commit writes synchronously on the calling thread; the apply calls elsewhere in this
        // class return before the disk write.
        prefsEdit.commit();
    }

    public static void setHeadphonesRecommendedShown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        // apply is asynchronous, but reads in this process see the value at once.
        prefs.edit().putBoolean(KEY_SHOW_HEADPHONES_RECOMMENDED, true).apply();
    }

    public static boolean isHeadphonesRecommendedShown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_SHOW_HEADPHONES_RECOMMENDED, false);
    }

    public static String getCurrentArrKey() {
        return getCurrentArrKey(AutoRapApplication.getAppContext());
    }

    public static String getCurrentArrKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        // The resource default applies only when no key has been saved.
        String arrKey = context.getString(R.string.default_arrangement_key);
        arrKey = prefs.getString("currentArrKey", arrKey);
        return arrKey;
    }

    public static void setCurrentArrKey(String key, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putString("currentArrKey", key);
        prefsEdit.commit();
    }

    public static boolean isTutorialFinished(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.plays", Context.MODE_PRIVATE);
        return prefs.getBoolean("IsTutorialFinished", false);
    }

    public static void setTutorialFinished(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.plays", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putBoolean("IsTutorialFinished", true);
        prefsEdit.commit();
    }

    public static int getAppVersion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        return prefs.getInt("appVersion", 0);
    }

    public static void setAppVersion(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putInt("appVersion", value);
        prefsEdit.commit();
    }

    public static void clearBalanceMigrated(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        // This method only ever stores false.
        prefsEdit.putBoolean("balanceMigrated", false);
        prefsEdit.commit();
    }

    public static int getSoundDelay(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        // Returns 250 until a value is saved; isSoundDelayConfigured tells whether one was.
        return prefs.getInt("SoundDelay", 250);
    }

    public static void setSoundDelay(Context context, int delay) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        prefs.edit().putInt("SoundDelay", delay).commit();
    }

    public static boolean isSoundDelayConfigured(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        return prefs.getBoolean("SoundDelayConfigured", false);
    }

    public static void setSoundDelayConfigured(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("SoundDelayConfigured", true).commit();
    }

    public static void setPhaseOverride(Context context, TutorialActivity.ViewPhase phase) {
        if (phase == null) {
            SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
            // Putting a null string removes the key, so getPhaseOverride then returns null.
            prefs.edit().putString("PHASE_OVERRIDE", null).commit();
        } else {
            SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
            prefs.edit().putString("PHASE_OVERRIDE", phase.name()).commit();
        }
    }

    /**
     * valueOf throws IllegalArgumentException if the stored name no longer matches a ViewPhase
     * constant.
     */
    public static TutorialActivity.ViewPhase getPhaseOverride(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);

        // null means no override is set.
        String enumStr = prefs.getString("PHASE_OVERRIDE", null);
        if (enumStr == null)
            return null;
        else
            return TutorialActivity.ViewPhase.valueOf(enumStr);
    }

    public static void setLyrics(Context context, String lyrics) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        prefs.edit().putString("KEY_LYRICS", lyrics).apply();
    }

    public static String getLyrics(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        return prefs.getString("KEY_LYRICS", null);
    }
}
