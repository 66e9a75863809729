/*
 * Resolves a lists response for one data source. It first checks a static cache keyed by the
 * source's cacheKey, and on a miss fetches through the PerformanceManager singleton. Any result,
 * failed ones included, goes to the source's list callback.
 */
package com.peldador.android.datasources;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.managers.PerformanceManager;

// Loads the performance lists, using the cache when possible.
class PerformancesListsLoader implements Runnable {
    /**
     * Must be set before run. It supplies the cache key, the requests and the callback.
     */
    PerformancesListsDataSource dataSource;
    @Override
    public void run() {

        PerformanceManager.PerformancesListsResponse response = PerformancesListsDataSource.responseCache.get(dataSource.cacheKey);

        if (response == null) {
            // Not in the cache; refresh it.
            response = PerformanceManager.getInstance().getPerformancesLists(dataSource.requests);
            // Only successful responses are cached, so a failed fetch is retried on the next run.
            if (response.ok()) {
                PerformancesListsDataSource.responseCache.put(dataSource.cacheKey, response);
            }
        }
        CoreUtil.deliverResponse(new ResponseInterface<PerformanceManager.PerformancesListsResponse>() {
            @Override
            public void handleResponse(PerformanceManager.PerformancesListsResponse response) {
                dataSource.listCallback.handleResponse(response);
            }
        }, response);
    }
}
