/*
 * Holds the inputs PerformancesListsLoader needs (cache key, list requests and result callback).
 * It also holds a static time-expiring LRU cache shared by all instances, created with 25 and a
 * five-minute duration.
 */
package com.peldador.android.datasources;

import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.managers.ExploreManager;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.utils.TimeExpiringLruCache;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PerformancesListsDataSource {

    /**
     * Five minutes as 300000 milliseconds, narrowed to int, which holds it without loss.
     */
    private static final int cacheDuration = (int) TimeUnit.MINUTES.toMillis(5);
    private static final String className = ExploreManager.class.getName();

    static TimeExpiringLruCache<String, PerformanceManager.PerformancesListsResponse> responseCache = new TimeExpiringLruCache<String, PerformanceManager.PerformancesListsResponse>(25, cacheDuration);


    PerformanceManager.PerformancesListResponseCallback listCallback;
    String cacheKey;
    ArrayList<PerformancesAPI.GetPerformanceListRequest> requests;
}
