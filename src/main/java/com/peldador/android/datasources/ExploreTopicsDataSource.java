/*
 * Cache entry for Explore topics, whose getResponseFromAPI fetches topics from ExploreManager.
 * ExploreTopicsLoader reads cacheDuration and exploreCallback from it to load through the cache
 * and deliver the result.
 */
package com.peldador.android.datasources;

import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.managers.ExploreManager;
import com.peldador.android.utils.ResponseCacheEntry;

import java.util.concurrent.TimeUnit;

/**
 * Represents a data source for Explore topics
 */
public class ExploreTopicsDataSource extends ResponseCacheEntry implements ResponseCacheEntry.ResponseCacheListener {
    /**
     * Five minutes in milliseconds (300000), passed by ExploreTopicsLoader as the cache lifetime.
     */
    static final long cacheDuration = TimeUnit.MINUTES.toMillis(5);

    /**************************************************
     * ResponseCacheEntry/ResponseCache API contract *
     *************************************************/

    @Override
    public ParsedResponse getResponseFromAPI() {
        return ExploreManager.getInstance().loadTopics();
    }

    /*********************
     * Data source stuff *
     *********************/

    ExploreManager.ExploreResponseCallback exploreCallback;
}
