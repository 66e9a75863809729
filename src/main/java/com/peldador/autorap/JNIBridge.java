/*
 * Static helpers that give the native C++ layer access to Android services: launching activities,
 * showing dialogs, reading preferences, store and subscription calls, storage paths and analytics.
 * Every call that needs a context resolves the current Activity through OFAndroid.getContext().
 * Any UI work is posted to that Activity's UI thread with runOnUiThread. The native methods go the
 * other way, letting Java read recording state from C++. The only state kept here is the style set
 * through setCurrentStyle.
 */
package com.peldador.autorap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cc.midevia.OFAndroid;

import com.flurry.android.FlurryAgent;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.api.StoreAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.StoreManager;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.models.ListingV2;
import com.peldador.autorap.ui.OFActivity;
import com.peldador.autorap.utils.AnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

public class JNIBridge {
    private static final String TAG = JNIBridge.class.getName();
    // Key of the int extra passed to launched activities
    public static final String EXTRA_INFO_STR = "extraInfo";
    /**
     * Passing this as extraInfo to launchActivityByClassName launches the activity without
     * attaching any extras bundle.
     */
    public static final int DUMMY_VAL = -1;
    public static final int RE_AUTORAP = 1;

    public static final int MY_RAPPERTOIRE_LAUNCHED_FROM_HOME = 0;
    public static final int MY_RAPPERTOIRE_LAUNCHED_FROM_PLAY = 1;

    public static final int PURCHASE_CLICKED = 2;

    public static final String DEFAULT_PRODUCT_UID = "_beat_turkey_burgers";

    public static final int DEFAULT_STYLE_ID = 52;

    /**
     * Stays null until setCurrentStyle is called; getCurrentStyle then returns a fresh default
     * Style each time and does not store it.
     */
    static private Style sCurrentStyle = null;

    /**
     * Looks the class up by name and returns false only when that lookup fails. Otherwise it
     * starts the activity from the current context with a slide-up transition, logs a Flurry
     * "Launch Activity" event with the class name as Destination, and returns true. For example,
     * an extraInfo of 0 adds an int extra under "extraInfo", while -1 adds no extras.
     */
    public static boolean launchActivityByClassName(String activityClassName, int extraInfo) {
        Class<?> cls = null;
        try {
            cls = Class.forName(activityClassName);
        } catch (ClassNotFoundException e) {
            Log.e("AutoRap", "Class not found:" + activityClassName);
            return false;
        }

        if (cls != null) {
            Intent intent = new Intent(OFAndroid.getContext(), cls);
            if (DUMMY_VAL != extraInfo) {
                Bundle bun = new Bundle();
                bun.putInt(EXTRA_INFO_STR, extraInfo);
                intent.putExtras(bun);
            }
            ((Activity) OFAndroid.getContext()).startActivity(intent);
            ((Activity) OFAndroid.getContext()).overridePendingTransition(R.anim.slide_in_up,
                    R.anim.slide_out_up);
        }
        Map<String, String> flurryParams = new HashMap<String, String>(1);
        flurryParams.put("Destination", activityClassName);
        FlurryAgent.logEvent("Launch Activity", flurryParams);
        return true;
    }

    /**
     * Unlike the other members, this is an instance method, so it needs a JNIBridge object.
     */
    public void displayNotEnoughPlaysDialog() {
        Util.launchNotEnoughPlaysDialog(OFAndroid.getContext());
    }

    /**
     * Builds a full-screen dialog on the UI thread, so it may be called from any thread. Because
     * the dialog is not cancelable, only the Try It Now button can close it.
     */
    static public void showGreatJobDialog() {
        Log.i("AutoRap", "Entering JNIBridge.showGreatJobDialog()");
        // handle UI turf with the Ui thread!
        ((Activity) OFAndroid.getContext()).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                final Dialog dialog = new Dialog(OFAndroid.getContext(),
                        android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.popup_window);
                dialog.setCancelable(false);

                View buttonGetItLater = dialog.findViewById(R.id.buttonGetItLater);
                // The popup layout has two buttons; hiding this one leaves Try It Now as the
                // single action.
                buttonGetItLater.setVisibility(View.GONE);

                Button buttonTryItNow = (Button) dialog.findViewById(R.id.buttonTryItNow);

                ((TextView) dialog.findViewById(R.id.titleText)).setText(R.string.great_job);

                ((TextView) dialog.findViewById(R.id.bodyText)).setText(R.string.try_again_new_beat);

                buttonTryItNow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Logs the ftux_beat_pgview event with the native input duration, the
                        // current product uid and the headphone state. It then opens the premium
                        // styles screen with extraInfo 0 and marks the tutorial finished, which is
                        // the flag isTutorialFinished reads.
                        EventLogger2.getInstance().logEvent("ftux_beat_pgview", null, null,
                                String.valueOf(getInputDuration()),
                                PreferencesHelper.getCurrentProductUid(OFAndroid.getContext()),
                                String.valueOf(isHeadphoneOn()), false);
                        launchActivityByClassName("com.peldador.autorap.ui.PremiumStylesActivity", 0);
                        PreferencesHelper.setTutorialFinished(OFAndroid.getContext());

                    }
                });

                Log.i("AutoRap", "showGreatJobDialog.show()");
                dialog.show();
            }
        });
    }

    public static void saveShareButtonClicked() {
        Log.i("AutoRap", "Entering saveShareButtonClicked()");
    }

    public static int GetCurrentStyleId() {
        // get from shared preferences
        return PreferencesHelper.getCurrentStyleId();
    }

    public static int GetCurrentMode() {
        return PreferencesHelper.getCurrentMode();
    }

    /**
     * Reports a finished stream for the current product to the store. The price comes from the
     * matching listing, or 0 when no listing is found. The stream type is SUBSCRIPTION for
     * subscribers and PAID otherwise. After streamFinished returns, it records the play through
     * trackPlay and logs "Play Deducted" to Flurry; neither step depends on the server response.
     */
    public static void deductPremiumPlay() {
        String productUid = PreferencesHelper.getCurrentProductUid();
        ListingV2 listing = StoreManager.getInstance().findListingByProductUid(productUid);
        // The callback reads this value, so it must stay effectively final.
        StoreAPI.StreamType type = SubscriptionManager.getInstance().isSubscribed() ? StoreAPI.StreamType.SUBSCRIPTION :
                StoreAPI.StreamType.PAID;
        StoreManager.getInstance().streamFinished(productUid, "smoola", listing == null ? 0 : listing.price,
                type, StoreAPI.ProductType.SONG, new NetworkResponseCallback() {
            @Override
            public void handleResponse(NetworkResponse response) {
                Log.i(TAG, "Stream logged to server.");
                // if purchased stream, get balance to be updated.
                if (type == StoreAPI.StreamType.PAID) {
                    BalanceManager.getInstance().refreshBalance();
                }
            }
        });
        // Log track api
        trackPlay();
        HashMap<String, String> flurryParams = new HashMap<String, String>();
        flurryParams.put("Type", "Premium");
        logFlurryEvent("Play Deducted", flurryParams);
    }

    public static boolean isSubscribed() {
        return SubscriptionManager.getInstance().isSubscribed();
    }

    public static boolean isFirstLaunch() {
        return AutoRapApplication.getInstance().isFirstLaunch();
    }

    /**
     * Reports a stream for the style id currently stored in preferences.
     */
    public static void trackPlay() {
        AutoRapApiClient.TrackStream tracker = new AutoRapApiClient.TrackStream(OFAndroid.getContext());
        tracker.trackStream(GetCurrentStyleId());
    }

    /***
     * Turf between library and C++
     *
     */
    public native static float getInputDuration();

    public native static float getCurrentRecordingDuration();

    public native static boolean isDoneRendering();

    public native static void setCurrentSongSaved();

    /*** Shows the progress spinner, on the UI thread ***/
    static public void showSpinningProgressDialog() {
        // handle UI turf with the Ui thread!
        ((Activity) OFAndroid.getContext()).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ((OFActivity) OFAndroid.getContext()).showSpinningProgressDialog();
            }
        });
    }

    static public void dismissSpinningProgressDialog() {
        // handle UI turf with the Ui thread!
        ((Activity) OFAndroid.getContext()).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ((OFActivity) OFAndroid.getContext()).dismissSpinningProgressDialog();
            }
        });
    }

    /**
     * This is the same directory StartupHelper copies the resource and trax archives into and
     * unzips them.
     */
    static public String getResourcePath() {
        return DirectoryManager.getResourcePath(OFAndroid.getContext());
    }

    static public String getTempPath() {
        return DirectoryManager.getTempDirPath(OFAndroid.getContext());
    }

    static public String getSavedSongsPath() {
        return DirectoryManager.getFilesDirPath(OFAndroid.getContext());
    }

    /** Marks that a recording has been made **/
    static public void notifyHaveRecorded() {
        PreferencesHelper.setHaveRecorded(true, OFAndroid.getContext());
    }

    static public boolean getHaveRecorded() {
        return PreferencesHelper.getHaveRecorded(OFAndroid.getContext());
    }

    /**
     * A null or empty map sends the event with null parameters. Otherwise each entry is also
     * written to logcat; for example, {Type=Premium} logs logFlurryEvent("Play
     * Deducted"):[Type,Premium].
     */
    static public void logFlurryEvent(String event, HashMap<String, String> params) {

        if (params == null || params.isEmpty()) {
            Log.i("AutoRap", "logFlurryEvent(\"" + event + "\")");
            FlurryAgent.logEvent(event, null);
        } else {
            StringBuilder ret = new StringBuilder();
            ret.append("logFlurryEvent(\"").append(event).append("\"):");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                ret.append("[").append(entry.getKey()).append(",").
                        append(entry.getValue()).append("]");
            }
            Log.i("AutoRap", ret.toString());
            FlurryAgent.logEvent(event, params);
        }

    }

    /**
     * Forwards to EventLogger2, mapping the string "null" to null.
     */
    static public void logEvent(String event, String target, String context, String value, String k1, String k2, boolean perfEvent) {
        // Each argument must be non-null, because a Java null would throw NullPointerException at
        // equals. The literal text "null" is the way to pass a missing value.
        if (event.equals("null")) {
            event = null;
        }

        if (target.equals("null")) {
            target = null;
        }

        if (context.equals("null")) {
            context = null;
        }

        if (value.equals("null")) {
            value = null;
        }

        if (k1.equals("null")) {
            k1 = null;
        }

        if (k2.equals("null")) {
            k2 = null;
        }

        EventLogger2.getInstance().logEvent(event, target, context, value, k1, k2, perfEvent);
    }

    static public void setSaveSharePerfReferrer() {
        AnalyticsHelper.setPerfReferrer(AnalyticsHelper.Referrer.save_share);
    }

    static public boolean isHeadphoneOn() {
        return Util.isHeadphoneOn();
    }

    static public boolean isTutorialFinished() {
        return PreferencesHelper.isTutorialFinished(OFAndroid.getContext());
    }

    /**
     * Wraps whatever listing StoreManager finds for the uid in a new Style, including when no
     * listing is found.
     */
    static public Style getStyleByProductUid(String productUid) {
        return new Style(StoreManager.getInstance().findListingByProductUid(productUid));
    }

    static public void setCurrentStyle(Style s) {
        sCurrentStyle = s;
    }

    static public Style getCurrentStyle() {
        return (sCurrentStyle == null)? new Style(): sCurrentStyle;
    }

    static public String getCurrentProductUid() {
        return PreferencesHelper.getCurrentProductUid();
    }

    public static String getApiKey() {
        return "YOUR_API_KEY";
    }
}
