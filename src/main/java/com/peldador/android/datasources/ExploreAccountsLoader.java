/*
 * Runnable that fetches Explore accounts through the response cache and passes the result to the
 * data source's exploreCallback, tagged as ACCOUNTS. dataSource and wrapper must be set before
 * run, and dataSource.exploreCallback must be non-null when the response is delivered.
 */
package com.peldador.android.datasources;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.managers.ExploreManager;
import com.peldador.android.network.response.ExploreAccountsResponse;
import com.peldador.android.utils.ResponseCacheEntry;

// Loads Explore accounts
class ExploreAccountsLoader implements Runnable {
    ExploreAccountsDataSource dataSource;
    ResponseCacheEntry.ParsedResponseTypeWrapper<ExploreAccountsResponse> wrapper;

    @Override
    public void run() {
        // The key "ExploreManager**Account" differs from the playlist and topic loaders' keys, so
        // each Explore list is cached separately.
        final ExploreAccountsResponse response = ResponseCacheEntry.loadWithCache("ExploreManager**Account", ExploreAccountsDataSource.cacheDuration, wrapper);
        CoreUtil.deliverResponse(new ResponseInterface<ExploreAccountsResponse>() {
            @Override
            public void handleResponse(ExploreAccountsResponse response) {
                dataSource.exploreCallback.handleExploreResponse(ExploreManager.ExploreAPIType.ACCOUNTS, response);
            }
        }, response);
    }
}
