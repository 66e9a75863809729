/*
 * Keeps PerformanceV2 lists in memory under string identifiers, with a second map recording when
 * each identifier was last stored so that entries can age out. Expiry is lazy: nothing runs on a
 * timer, and stale lists are dropped only when getCachedPerformanceList calls flushExpiredLists
 * before its lookup. The one instance is made on the first getInstance call and held in a static
 * field, so every caller in the process shares the same two maps.
 */
package com.peldador.android.utils;

import com.peldador.android.logging.Log;
import com.peldador.android.network.models.PerformanceV2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Singleton object that offers a simple cache for multiple {@link com.peldador.android.network.models.PerformanceV2}
 * lists.
 *
 */
public class PerformanceListCache {

    // Constants
    private static final String TAG = PerformanceListCache.class.getName();
    /**
     * Compared against whole elapsed seconds in flushExpiredLists; because the test is strictly
     * greater than, a list survives until at least 31 seconds have passed.
     */
    private static final int PERFORMANCE_LIST_TIME_TO_LIVE_IN_SECONDS = 30;

    // Internals
    private static PerformanceListCache sInstance = null;
    private HashMap<String, ArrayList<PerformanceV2>> mPerformancesHashMap;
    private HashMap<String, Long> mPerformanceListInsertionTimeMap;

    /**
     * Constructor
     */
    private PerformanceListCache() {
        mPerformancesHashMap = new HashMap<String, ArrayList<PerformanceV2>>();
        mPerformanceListInsertionTimeMap = new HashMap<String, Long>();
    }

    /**
     * Getter for the singleton instance.
     */
    public static PerformanceListCache getInstance() {
        if (sInstance == null) {
            sInstance = new PerformanceListCache();
        }

        return sInstance;
    }

    /**
     * Caches a performance list with specified identifier.
     */
    public void cachePerformanceList(String listIdentifier, ArrayList<PerformanceV2> performanceList) {
        // performanceList must not be null, since its size is read for this log message before
        // anything is stored.
        Log.d(TAG, "Inserting performance list with identifier, " + listIdentifier + ", containing " + performanceList.size() + " elements into cache.");

        // Storing under an existing identifier replaces the old list and, through the next line,
        // restarts its lifetime. The map holds the caller's ArrayList itself, so later changes to
        // that list show up in the cache.
        mPerformancesHashMap.put(listIdentifier, performanceList);
        mPerformanceListInsertionTimeMap.put(listIdentifier, new Date().getTime());
    }

    /**
     * Fetches a performance list with specified identifier.
     */
    public ArrayList<PerformanceV2> getCachedPerformanceList(String listIdentifier) {
        flushExpiredLists();

        // Null both for identifiers never cached and for ones the flush above just removed as
        // expired; otherwise this is the same list instance that was cached.
        ArrayList<PerformanceV2> performanceList = mPerformancesHashMap.get(listIdentifier);

        if (performanceList == null) {
            Log.d(TAG, "No cached list found for identifier, " + listIdentifier + ".");
        }
        else {
            Log.d(TAG, "Cached list found for identifier, " + listIdentifier + ", containing " + performanceList.size() + " elements.");
        }

        return performanceList;
    }

    /**
     * Removes a performance list from the cache with specified identifier.
     */
    public void removeCachedPerformanceList(String listIdentifier) {
        Log.d(TAG, "Removing cached list for identifier: " + listIdentifier + ".");
        mPerformancesHashMap.remove(listIdentifier);
    }

    /**
     * Removes all the cached performance lists.
     */
    public void removeAllCachedPerformanceLists() {
        Log.d(TAG, "Removing all cached lists from cache");

        mPerformancesHashMap.clear();
    }

    /**
     * Flushes expired lists from cache.
     */
    private void flushExpiredLists() {
        long currentTime = new Date().getTime();
        HashSet<String> elementsToRemove = new HashSet<String>();

        // Expired identifiers are gathered first and removed in the second loop, since removing
        // from a HashMap while iterating its entry set would throw
        // ConcurrentModificationException.
        for (Map.Entry<String, Long> entry: mPerformanceListInsertionTimeMap.entrySet()) {
            String listIdentifier = entry.getKey();
            Long timeOfInsertion = entry.getValue();
            // Milliseconds become seconds and are truncated by the int cast: inserted 30,900 ms
            // ago gives 30 and the list is kept, while 31,000 ms gives 31, which exceeds 30 and
            // marks it for removal.
            int deltaInSeconds = (int) ((currentTime - timeOfInsertion) / 1000.0);

            Log.d(TAG, "For list with identifier, " + listIdentifier + ", time since insertion is: " + deltaInSeconds + " seconds.");

            if (deltaInSeconds > PERFORMANCE_LIST_TIME_TO_LIVE_IN_SECONDS) {
                Log.d(TAG, "Removing list with identifier, " + listIdentifier + ", since it's expired (" + deltaInSeconds + "/" + PERFORMANCE_LIST_TIME_TO_LIVE_IN_SECONDS + ")");
                elementsToRemove.add(listIdentifier);
            }
        }

        for (String listIdentifier: elementsToRemove) {
            mPerformancesHashMap.remove(listIdentifier);
            mPerformanceListInsertionTimeMap.remove(listIdentifier);
        }
    }
}
