package com.rentavik.lib.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Manage screen orientations for Android API 9 and higher and for older versions.
 */
@SuppressLint("NewApi")
public class ScreenOrientationManager {

    /**
     * Portrait orientation.
     */
    public static final String PORTRAIT = "portrait";
    
    /**
     * Landscape orientation.
     */
    public static final String LANDSCAPE = "landscape";
    
    /**
     * None orientation. 
     */
    public static final String NONE = "none";
    
    /**
     * An activity reference available through this property.
     */
    private final Reference<Activity> mActivityRef;

    /**
     * Default orientation of an activity in the moment of manager creation.
     */
    private final int mDefaultOrientation;

    /**
     * Constructor that inits all fields by default values.
     * @param activity an activity to manage the orientation for
     */
    public ScreenOrientationManager(final Activity activity) {
        super();
        mActivityRef = new WeakReference<Activity>(activity);
        mDefaultOrientation = activity.getRequestedOrientation();
    }

    /**
     * Set orientation to landscape for an activity.
     * @param activity an activity to be processed
     * @see #isApiHigher9() 
     */
    private static void changeToLandscape(final Activity activity) {
        if (isApiHigher9()) {
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Set orientation to portrait for an activity.
     * @param activity an activity to be processed
     * @see #isApiHigher9()
     */
    private static void changeToPortrait(final Activity activity) {
        if (isApiHigher9()) {
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Checks that the API version is 9 (gingerbread) or higher.
     * @return true if API is 9 or higher, otherwise false
     */
    private static boolean isApiHigher9() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * Restores default orientation for an activity.
     */
    public void restoreDefaultOrientation() {
        final Activity activity = mActivityRef.get();
        if (activity != null) {
            activity.setRequestedOrientation(mDefaultOrientation);
        }
    }

    /**
     * Changes an activity orientation.
     * @param orientation a wanted orientation
     * @param isDefaultOrientation <code>true</code> to leave the orientation unspecified, 
     * <code>false</code> to lock the current one if no orientation is given
     */
    public void setOrientation(final String orientation, final boolean isDefaultOrientation) {
        final Activity activity = mActivityRef.get();
        if (activity != null) {
            if (PORTRAIT.equals(orientation)) {
                changeToPortrait(activity);
            } else if (LANDSCAPE.equals(orientation)) {
                changeToLandscape(activity);
            } else if (!isDefaultOrientation) {
                if (activity.getResources().getConfiguration().orientation 
                        == Configuration.ORIENTATION_LANDSCAPE) {
                    changeToLandscape(activity);
                } else {
                    changeToPortrait(activity);
                }
            }
            if (isDefaultOrientation) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
    }
    
    /**
     * Leaves the orientation unspecified or locks the current one.
     * @param isDefaultOrientation true to leave the orientation unspecified, false to lock
     * the current one
     */
    public void setOrientation(final boolean isDefaultOrientation) {
        setOrientation(NONE, isDefaultOrientation);
    }
}
