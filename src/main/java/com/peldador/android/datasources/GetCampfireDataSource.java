/*
 * Loads one campfire by campfireId and presents it to the list adapter as a one-item page.
 * fetchData returns CampfireManager's Future, wraps the campfire in a single-element list on
 * success, and reports an error otherwise.
 */
package com.peldador.android.datasources;

import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.managers.CampfireManager;
import com.peldador.android.network.models.CursorModel;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GetCampfireDataSource extends MagicDataSource {
    private final static long cacheDuration = TimeUnit.MINUTES.toMillis(5);

    private long campfireId;

    protected GetCampfireDataSource() {
        super(null, null);
    }

    @Override
    protected final long getCacheTimeoutSeconds() {
        // cacheDuration is kept in milliseconds, so it is converted here: 300000 ms becomes 300
        // seconds.
        return TimeUnit.MILLISECONDS.toSeconds(cacheDuration);
    }

    @Override
    public final int getPageSize() {
        // One item per page, matching the single campfire that fetchData delivers.
        return 1;
    }

    public final Future fetchData(PaginationTracker tracker, int limit, final FetchDataCallback callback) {
        return CampfireManager.getInstance().getCampfire(campfireId, new CampfireManager.GetCampfireResponseCallback() {
            @Override
            public void handleResponse(CampfireManager.GetCampfireResponse response) {
                if (response.ok()) {
                    ArrayList result = new ArrayList();
                    result.add(response.campfire);
                    // A new, empty CursorModel is passed as the next cursor; the tracker and limit
                    // arguments play no part in the request.
                    callback.onDataFetched(result, new CursorPaginationTracker(new CursorModel()));
                } else {
                    callback.onDataFetchError();
                }
            }
        });
    }

}
