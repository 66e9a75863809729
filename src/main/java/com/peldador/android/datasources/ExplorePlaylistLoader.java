/*
 * Runnable that fetches the Explore playlist through the response cache and passes the result to
 * the data source's exploreCallback, tagged as PLAYLIST. dataSource and wrapper must be set before
 * run, and dataSource.exploreCallback must be non-null when the response is delivered.
 */
package com.peldador.android.datasources;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.managers.ExploreManager;
import com.peldador.android.network.response.ExplorePlaylistResponse;
import com.peldador.android.utils.ResponseCacheEntry;

/*
 * Loads an Explore playlist
 */
class ExplorePlaylistLoader implements Runnable {
    ExplorePlaylistDataSource dataSource;
    ResponseCacheEntry.ParsedResponseTypeWrapper<ExplorePlaylistResponse> wrapper;

    @Override
    public void run() {
        // The key "ExploreManager**Playlist" differs from the accounts and topic loaders' keys, so
        // each Explore list is cached separately.
        final ExplorePlaylistResponse response = ResponseCacheEntry.loadWithCache("ExploreManager**Playlist", ExplorePlaylistDataSource.cacheDuration, wrapper);
        CoreUtil.deliverResponse(new ResponseInterface<ExplorePlaylistResponse>() {
            @Override
            public void handleResponse(ExplorePlaylistResponse response) {
                dataSource.exploreCallback.handleExploreResponse(ExploreManager.ExploreAPIType.PLAYLIST, response);
            }
        }, response);
    }
}
