/*
 * Hooks into activity lifecycle events to run auto-login once, listen for AUTO_LOGIN_FAILED
 * notifications, and answer a failure by posting NavigationUtils.requireLogin for the activity
 * that is currently resumed. currentActivity is set on resume and cleared on pause. Static flags
 * shared by all instances make auto-login start only once and keep at most one refresh posted at a
 * time. When a failure or a posted refresh finds no resumed activity, pendingRefresh defers the
 * refresh to the next onActivityResumed.
 */
package com.peldador.autorap;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.utils.MemoryUtils;
import com.peldador.autorap.utils.NavigationUtils;

import java.util.Observable;
import java.util.Observer;

public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private Activity currentActivity = null;

    static boolean started = false;

    static boolean autoLoginInProgress = false;
    static boolean autoLoginDone = false;
    private static boolean refreshScheduled = false;
    private static boolean pendingRefresh = false;
    private static boolean resumed = false;

    /**
     * Held in one field so that addObserver and removeObserver receive the same object; a new
     * lambda at each call would be a different observer.
     */
    private Observer authFailedObserver = (o, arg) -> onAutoLoginFailed(o, arg);

    /**
     * Build Lifecycle Callbacks
     */
    public LifecycleCallbacks() {
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Because these flags are static, only the first created activity starts auto-login, and
        // later creations skip it while it runs or once it is done.
        if (!autoLoginDone && !autoLoginInProgress) {
            autoLoginInProgress = true;
            runAutoLoginTask(activity, () -> LifecycleCallbacks.onAutoLoginDone());
        }
        NotificationCenter.getInstance().addObserver("AUTO_LOGIN_FAILED", authFailedObserver);
    }

    public void onActivityStarted(Activity activity) {
        if (!started) {
            started = true;
        }

        EventLogger2.activityStart(activity);

        MemoryUtils.checkMemory(activity);
    }

    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // Replays a refresh that was deferred while no activity was resumed; resumed is set
        // afterwards and is never cleared.
        if (pendingRefresh) {
            scheduleRefresh();
            pendingRefresh = false;
        }
        resumed = true;
    }

    public void onActivityPaused(Activity activity) {
        currentActivity = null;
    }

    public void onActivityStopped(Activity activity) {
        EventLogger2.activityStop(activity);
    }

    public void onActivitySaveInstanceState(Activity activity,
                                            @SuppressWarnings("unused") Bundle bundle) {

    }

    public void onActivityDestroyed(Activity activity) {
        NotificationCenter.getInstance().removeObserver("AUTO_LOGIN_FAILED", authFailedObserver);
        Log.info("LifecycleCallbacks","Activity destroy : " + activity.getClass().getSimpleName());
    }

    private void onAutoLoginFailed(Observable observable, Object o) {
        // Runs on the UI thread of the activity that is current when the failure arrives.
        // With no current activity, the refresh runs on the next resume.
        Activity activity = currentActivity;
        if (activity == null) {
            pendingRefresh = true;
            return;
        }
        activity.runOnUiThread(() -> refreshIfResumed());
    }

    private void refreshIfResumed() {
        if (!resumed) {
            // No activity has resumed yet; refresh once one does.
            pendingRefresh = true;
            return;
        }
        scheduleRefresh();
    }

    /**
     * Posts a NavigationUtils call for the current activity; ignored while one is still pending.
     */
    private void scheduleRefresh() {
        if (refreshScheduled) {
            return;
        }
        refreshScheduled = true;

        Runnable r = () -> onRefreshDone();
        // r is handed to requireLogin as the callback that clears refreshScheduled, so a later
        // failure can schedule another refresh.
        MagicNetwork.getHandler().post(() -> runOnCurrentActivity(r));
    }

    private static void onRefreshDone() {
        refreshScheduled = false;
    }

    private void runOnCurrentActivity(Runnable r) {
        Activity activity = currentActivity;
        // The activity may have paused between posting and running; clearing refreshScheduled here
        // keeps the deferred refresh from being blocked at the next resume.
        if (activity == null) {
            refreshScheduled = false;
            pendingRefresh = true;
            return;
        }
        NavigationUtils.requireLogin(activity, r, false);
    }


    /**
     * Upon auto-login completion update the auto-login state flags.
     */
    private static void onAutoLoginDone() {
        autoLoginInProgress = false;
        autoLoginDone = true;
    }

    /**
     * The base version runs r at once, so auto-login is marked done inside the first
     * onActivityCreated; an override can call r later, when its work finishes.
     */
    protected void runAutoLoginTask(Activity activity, Runnable r) {
        r.run();
    }
}
