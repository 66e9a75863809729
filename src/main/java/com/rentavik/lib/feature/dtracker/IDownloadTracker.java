package com.rentavik.lib.feature.dtracker;

import android.content.Context;

/**
 * Specifies methods that should be implemented in order to work as Download Tracker object
 *
 */
public interface IDownloadTracker {

    /**
     * Sends request for tracking if it is needed
     * 
     * @param context - the application context
     */
    void sendDTRequestIfNeeded(Context context);
}
