package com.rentavik.lib.feature.apptracker;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Specifies methods that should be implemented in order to be used as App Tracker object
 *
 */
public interface IAppTracker {

    /**
     * Starts asynchronous retrieval targeting for publisher
     * <p>On finish asynchronous process call {@link IAppTrackingListener#getPubTargetingStringComplete(String)}
     * @param listener used to get callback when asynchronous process was finished
     * @param context the application context
     * @param publisher publisher ID
     * @return the started asynchronous task
     */
    AsyncTask<Void, Void, Void> getPubTargetingStringAsync(Context context, String publisher, IAppTrackingListener listener);
}
