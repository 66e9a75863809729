/*
 * Cache entry for the Explore accounts list, whose getResponseFromAPI fetches accounts from
 * ExploreManager, passing the literal "start". ExploreAccountsLoader reads cacheDuration and
 * exploreCallback from it to load through the cache and deliver the result.
 */
package com.peldador.android.datasources;

import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.managers.ExploreManager;
import com.peldador.android.utils.ResponseCacheEntry;

import java.util.concurrent.TimeUnit;

/**
 * Represents a data source for Explore accounts
 */
public class ExploreAccountsDataSource extends ResponseCacheEntry implements ResponseCacheEntry.ResponseCacheListener {
    /**
     * Five minutes in milliseconds (300000), passed by ExploreAccountsLoader as the cache
     * lifetime.
     */
    static final long cacheDuration = TimeUnit.MINUTES.toMillis(5);

    /*************************************************
     * ResponseCacheEntry/ResponseCache API contract *
     *************************************************/

    @Override
    public ParsedResponse getResponseFromAPI() {
        return ExploreManager.getInstance().loadAccounts("start");
    }

    /*********************
     * Data source stuff *
     *********************/

    ExploreManager.ExploreResponseCallback exploreCallback;
}
