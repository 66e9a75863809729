/*
 * Runnable that fetches Explore topics through the response cache and passes the result to the
 * data source's exploreCallback, tagged as TOPIC. dataSource and wrapper must be set before run,
 * and dataSource.exploreCallback must be non-null when the response is delivered.
 */
package com.peldador.android.datasources;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.managers.ExploreManager;
import com.peldador.android.network.response.ExploreTopicsResponse;
import com.peldador.android.utils.ResponseCacheEntry;

// Loads Explore Topics
class ExploreTopicsLoader implements Runnable {
    ExploreTopicsDataSource dataSource;
    ResponseCacheEntry.ParsedResponseTypeWrapper<ExploreTopicsResponse> wrapper;

    @Override
    public void run() {
        // The key "ExploreManager**Topic" differs from the accounts and playlist loaders' keys, so
        // each Explore list is cached separately.
        final ExploreTopicsResponse response = ResponseCacheEntry.loadWithCache("ExploreManager**Topic", ExploreTopicsDataSource.cacheDuration, wrapper);
        CoreUtil.deliverResponse(new ResponseInterface<ExploreTopicsResponse>() {
            @Override
            public void handleResponse(ExploreTopicsResponse response) {
                dataSource.exploreCallback.handleExploreResponse(ExploreManager.ExploreAPIType.TOPIC, response);
            }
        }, response);
    }
}
