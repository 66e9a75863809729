/*
 * Static accessors over SharedPreferences, split across three private files. "autorap.styles"
 * holds mode, arrangement, product, style, sound delay, phase override and lyrics.
 * "autorap.preferences" holds one-time UI flags, app version, the startup install flags, install
 * time, the audio-off setting and the recording count. "autorap.plays" holds the tutorial flag and
 * the play balances. Each getter supplies its own default when a key is absent, and most setters
 * write with commit(), which writes synchronously, while a few use apply(), which writes in the
 * background. Methods without a Context parameter use AutoRapApplication's app context, and
 * syncPlayBalances bridges a balance refresh to a Handler.
 */
package com.peldador.autorap;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.utils.NotificationCenter;

import java.util.Observable;
import java.util.Observer;

public class PreferencesHelper {

    /**
     * Kept in "autorap.preferences". It is only ever set to true here, never reset.
     */
    private static final String KEY_SHOW_HEADPHONES_RECOMMENDED = "KEY_SHOW_HEADPHONES_RECOMMENDED";

    public static int getCurrentMode() {
        return getCurrentMode(AutoRapApplication.getAppContext());
    }

    /**
     * Returns 0 until a mode is stored, and getCurrentModeString maps 0 to "talk".
     */
    public static int getCurrentMode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        return prefs.getInt("currentMode", 0);
    }

    /** The current mode as analytics names it: "talk" for mode 0, "rap" for any other. */
    public static String getCurrentModeString(Context context) {
        return getCurrentMode(context) == 0 ? "talk" : "rap";
    }

    /**
     * commit() writes synchronously, and its boolean result is ignored.
     */
    public static void setCurrentMode(int mode, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putInt("currentMode", mode);
        prefsEdit.commit();
    }

    public static void setHeadphonesRecommendedShown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(KEY_SHOW_HEADPHONES_RECOMMENDED, true).apply();
    }

    public static boolean isHeadphonesRecommendedShown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_SHOW_HEADPHONES_RECOMMENDED, false);
    }

    public static String getCurrentArrKey() {
        return getCurrentArrKey(AutoRapApplication.getAppContext());
    }

    /**
     * The default comes from a string resource and is looked up on every call, even when a stored
     * key exists and is returned instead.
     */
    public static String getCurrentArrKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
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

    /**
     * Kept in the plays file, next to the play balances rather than the other flags.
     */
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

    /**
     * Returns 0 when no version has ever been stored.
     */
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

    /**
     * Writes false explicitly instead of removing the key.
     */
    public static void clearBalanceMigrated(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putBoolean("balanceMigrated", false);
        prefsEdit.commit();
    }

    /**
     * Returns 250 when no delay has been stored.
     */
    public static int getSoundDelay(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        return prefs.getInt("SoundDelay", 250);
    }

    public static void setSoundDelay(Context context, int delay) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        prefs.edit().putInt("SoundDelay", delay).commit();
    }

    /**
     * Separate from the delay value itself, so a stored delay equal to the default can be told
     * apart from one that was never configured.
     */
    public static boolean isSoundDelayConfigured(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        return prefs.getBoolean("SoundDelayConfigured", false);
    }

    public static void setSoundDelayConfigured(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("SoundDelayConfigured", true).commit();
    }

    /**
     * Stores the constant's name(). Passing null to putString removes the key, so getPhaseOverride
     * then returns null. The reader must ask with the same enum class, for example a constant FOO
     * is stored as "FOO" and only valueOf on an enum with FOO can read it back.
     */
    public static void setPhaseOverride(Context context, Enum<?> phase) {
        if (phase == null) {
            SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
            prefs.edit().putString("PHASE_OVERRIDE", null).commit();
        } else {
            SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
            prefs.edit().putString("PHASE_OVERRIDE", phase.name()).commit();
        }
    }

    /**
     * valueOf throws IllegalArgumentException if the stored name no longer matches a constant of
     * the screen's ViewPhase enum (phaseType).
     */
    public static <E extends Enum<E>> E getPhaseOverride(Context context, Class<E> phaseType) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);

        String enumStr = prefs.getString("PHASE_OVERRIDE", null);
        if (enumStr == null)
            return null;
        else
            return Enum.valueOf(phaseType, enumStr);
    }

    /**
     * Applied asynchronously; a null value removes the key, so getLyrics returns null again.
     */
    public static void setLyrics(Context context, String lyrics) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        prefs.edit().putString("KEY_LYRICS", lyrics).apply();
    }

    public static String getLyrics(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        return prefs.getString("KEY_LYRICS", null);
    }

    /** The product (beat) picked last; the default beat (JNIBridge.DEFAULT_PRODUCT_UID) before any. */
    public static String getCurrentProductUid() {
        return getCurrentProductUid(AutoRapApplication.getAppContext());
    }

    /**
     * Returns the literal default uid until setCurrentProductUid stores another.
     */
    public static String getCurrentProductUid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        return prefs.getString("currentProductUid", "_beat_turkey_burgers");
    }

    public static void setCurrentProductUid(String productUid, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        prefs.edit().putString("currentProductUid", productUid).commit();
    }

    /** The style picked last; the default style (JNIBridge.DEFAULT_STYLE_ID) before any. */
    public static int getCurrentStyleId() {
        SharedPreferences prefs = AutoRapApplication.getAppContext().getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        return prefs.getInt("currentStyleId", 52);
    }

    /**
     * Alias of getCurrentStyleId; both read the same key.
     */
    public static int GetCurrentStyleId() {
        return getCurrentStyleId();
    }

    public static void SetCurrentStyleId(int styleId) {
        SharedPreferences prefs = AutoRapApplication.getAppContext().getSharedPreferences("autorap.styles", Context.MODE_PRIVATE);
        prefs.edit().putInt("currentStyleId", styleId).commit();
    }

    /** Whether the user has made a recording yet. */
    public static boolean getHaveRecorded(Context context) {
        // Kept in "autorap.preferences", so it is not cleared together with the play balances.
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        return prefs.getBoolean("haveRecorded", false);
    }

    public static void setHaveRecorded(boolean value, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("haveRecorded", value).commit();
    }

    // Startup's install steps (StartupHelper): each flag is set once its step succeeded.
    public static boolean getResourcesCopied(Context context) {
        return getStartupFlag(context, "resourcesCopied");
    }

    public static void setResourcesCopied(boolean value, Context context) {
        setStartupFlag(context, "resourcesCopied", value);
    }

    public static boolean getResourcesUnzipped(Context context) {
        return getStartupFlag(context, "resourcesUnzipped");
    }

    public static void setResourcesUnzipped(boolean value, Context context) {
        setStartupFlag(context, "resourcesUnzipped", value);
    }

    public static boolean getTraxCopied(Context context) {
        return getStartupFlag(context, "traxCopied");
    }

    public static void setTraxCopied(boolean value, Context context) {
        setStartupFlag(context, "traxCopied", value);
    }

    public static boolean getTraxUnzipped(Context context) {
        return getStartupFlag(context, "traxUnzipped");
    }

    public static void setTraxUnzipped(boolean value, Context context) {
        setStartupFlag(context, "traxUnzipped", value);
    }

    /** When the installed package was last seen, in ms; 0 before the first launch. */
    public static long getLastInstallTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        return prefs.getLong("lastInstallTime", 0L);
    }

    public static void setLastInstallTime(long time, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        prefs.edit().putLong("lastInstallTime", time).commit();
    }

    /**
     * All four startup flags share this file and default to false, so on a fresh install every
     * step reads as not done.
     */
    private static boolean getStartupFlag(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    private static void setStartupFlag(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(key, value).commit();
    }

    // Play balances bought with play packs (AutoRapBillingObserver), kept in "autorap.plays".
    public static int GetPremiumPlayBalance() {
        // Returns 0 when no balance has been stored yet.
        return getPlays().getInt("premiumPlays", 0);
    }

    public static void SetPremiumPlayBalance(int plays) {
        getPlays().edit().putInt("premiumPlays", plays).commit();
    }

    public static int GetFreestylePlayBalance() {
        return getPlays().getInt("freestylePlays", 0);
    }

    public static void SetFreestylePlayBalance(int plays) {
        getPlays().edit().putInt("freestylePlays", plays).commit();
    }

    /** Set when the unlimited freestyle pack was bought; never cleared. */
    public static void SetUnlimitedFreeStylePlays() {
        getPlays().edit().putBoolean("unlimitedFreestylePlays", true).commit();
    }

    public static boolean HasUnlimitedFreeStylePlays() {
        return getPlays().getBoolean("unlimitedFreestylePlays", false);
    }

    /**
     * This file also holds IsTutorialFinished, which is read and written through a caller's
     * Context rather than through this helper.
     */
    private static SharedPreferences getPlays() {
        return AutoRapApplication.getAppContext().getSharedPreferences("autorap.plays", Context.MODE_PRIVATE);
    }

    /** 1 when the recording screen was last left in audio-off mode, 0 otherwise. */
    public static int getAudioOffSetting() {
        // Reads through the app context while the setter takes a caller's Context; both address
        // the same private file.
        SharedPreferences prefs = AutoRapApplication.getAppContext().getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        return prefs.getInt("KEY_AUDIO_OFF_SETTING", 0);
    }

    public static void setAudioOffSetting(int setting, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        prefs.edit().putInt("KEY_AUDIO_OFF_SETTING", setting).apply();
    }

    /** How many takes were recorded on the recording screen (0 before the first). */
    public static int getRecordingCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        return prefs.getInt("KEY_RECORDING_COUNT", 0);
    }

    public static void setRecordingCount(int count, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        prefs.edit().putInt("KEY_RECORDING_COUNT", count).apply();
    }

    /** Fetches the play balance again; the handler gets message 1 once the new balance is in. */
    public static void syncPlayBalances(final Handler handler, Context context) {
        // The observer is added before refreshBalance, so an update delivered during that call is
        // still seen. It removes itself on its first update, so each sync sends at most one
        // message. The balance argument is not passed on; message 1 carries no data, and each
        // extra call adds another one-shot observer.
        NotificationCenter.getInstance().addObserver(BalanceManager.BALANCE_UPDATE_EVENT, new Observer() {
            @Override
            public void update(Observable observable, Object balance) {
                NotificationCenter.getInstance().removeObserver(BalanceManager.BALANCE_UPDATE_EVENT, this);
                handler.sendEmptyMessage(1);
            }
        });
        BalanceManager.getInstance().refreshBalance();
    }
}
