package com.peldador.android.utils;

import java.util.HashSet;

/**
 * Singleton object to keep track of user loved performances in the current session.
 *
 * Useful to keep track of the user having loved a performance regardless of any cached performance
 * lists.
 *
 */
public class LovesTrackerHelper {

    // Constants
    private static final String TAG = LovesTrackerHelper.class.getName();

    // Internals
    private static LovesTrackerHelper sInstance = null;
    /**
     * Held in memory only, so the set is empty again in a new process. Adding an ID twice keeps
     * one entry.
     */
    private HashSet<String> mPerformanceIdsLoved;

    /**
     * Private constructor
     */
    private LovesTrackerHelper() {
        mPerformanceIdsLoved = new HashSet<String>();
    }

    /**
     * Getter for singleton instance.
     */
    public static LovesTrackerHelper getInstance() {
        // Created on the first call and then kept in a static field.
        if (sInstance == null) {
            sInstance = new LovesTrackerHelper();
        }

        return sInstance;
    }

    /**
     * Adds specified performance id to the loved list in the current session.
     */
    public void userLovedPerformance(String performanceId) {
        mPerformanceIdsLoved.add(performanceId);
    }

    /**
     * Checks if specified performance ID has been loved.
     */
    public boolean hasUserLovedPerformance(String performanceId) {
        return mPerformanceIdsLoved.contains(performanceId);
    }
}
