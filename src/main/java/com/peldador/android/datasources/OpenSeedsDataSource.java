/*
 * Pages through open seeds for one songbook entry. fetchData requests a page from
 * PerformanceManager at the tracker's offset. Its callback first forwards the raw response to
 * responseCallback if one is set, then keeps only child seeds for seed-only entries. It drops
 * performances with no sided version or whose key is already in seenPerformanceKeys, and passes
 * the rest on with the server's next offset. songbookEntry and seenPerformanceKeys must be set
 * before the first fetch, and the key set keeps growing across pages so each performance is
 * delivered at most once.
 */
package com.peldador.android.datasources;

import com.peldador.android.annotations.NetworkThread;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.songbook.PerformanceV2Util;
import com.peldador.android.songbook.SongbookEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Allows pagination through open seeds
 */
public class OpenSeedsDataSource extends MagicDataSource<PerformanceV2> {

    /**
     * Passed unchanged to getPerformances on both request paths.
     */
    private boolean includeAll;
    // The songbook entry we are interested in
    SongbookEntry songbookEntry;
    // lets us filter by listing side
    boolean performanceFilterFlag;


    /**
     * Optional observer; when set, it receives every response first, including failed ones, before
     * any filtering.
     */
    PerformanceManager.PerformancesResponseCallback responseCallback;
    /**
     * Shared across fetches: a key added on one page stops the same performance from appearing on
     * any later page.
     */
    Set<String> seenPerformanceKeys;

    protected OpenSeedsDataSource() {
        super(null, null);
    }

    @Override
    public final int getPageSize() {
        return 25;
    }
    /**
     * One minute expressed in seconds, so this returns 60.
     */
    @Override
    protected final long getCacheTimeout() {
        // Cache no longer than a minute
        return TimeUnit.MINUTES.toSeconds(1);
    }

    /**
     * @param tracker Pagination tracker.
     * @param limit   How many items to load.
     * @param callback Callback called when load is complete.
     */
    @Override
    public final Future fetchData(PaginationTracker tracker, int limit, final FetchDataCallback<PerformanceV2> callback) {
        // Cast param down to proper pagination tracker type
        OffsetPaginationTracker offsetPaginationTracker = (OffsetPaginationTracker) tracker;

        PerformanceManager.PerformancesResponseCallback performanceResponseCallback = new PerformanceManager.PerformancesResponseCallback() {
            @Override
            @NetworkThread
            public void handleResponse(final PerformanceManager.PerformancesResponse response) {
                if (responseCallback != null) {
                    responseCallback.handleResponse(response);
                }

                if (response.ok()) {
                    List<PerformanceV2> childSeeds = new ArrayList<PerformanceV2>();

                    if (songbookEntry.isSeedOnly()) {
                        // Keep only the child seeds
                        for (PerformanceV2 childPerformance : response.mPerformances) {
                            if (childPerformance.isChildSeed()) {
                                childSeeds.add(childPerformance);
                            }
                        }
                    } else {
                        // Use the seeds returned to us
                        childSeeds.addAll(response.mPerformances);
                    }

                    // Now filter by listening side, skipping performances already seen
                    List<PerformanceV2> filteredOpenSeeds = new ArrayList<PerformanceV2>();
                    for (PerformanceV2 openSeedPerformance : childSeeds) {
                        PerformanceV2 sidedPerformance = PerformanceV2Util.getSidedPerformance(openSeedPerformance, performanceFilterFlag);

                        // A null sided performance drops the seed. The unsided openSeedPerformance
                        // is what gets recorded and kept, not the sided one.
                        if (sidedPerformance != null && !seenPerformanceKeys.contains(openSeedPerformance.performanceKey)) {
                            seenPerformanceKeys.add(openSeedPerformance.performanceKey);
                            filteredOpenSeeds.add(openSeedPerformance);
                        }
                    }
                    int next;
                    // If every item on the page is filtered out, next is -1 even when the server
                    // reported more; for example, 25 performances that were all already seen end
                    // pagination at this page.
                    if (filteredOpenSeeds.size() > 0) {
                        next = response.mNext;
                    } else {
                        // We didn't find anything
                        next = -1;
                    }

                    callback.onDataFetched(filteredOpenSeeds, new OffsetPaginationTracker(next));
                } else {
                    callback.onDataFetchError();
                }
            }
        };

        // Seed-only entries request SEED performances with the flag true, and others request
        // ACTIVESEED with false; the same filtering callback handles both.
        if (songbookEntry.isSeedOnly()) {
            return PerformanceManager.getInstance().getPerformances(
                    offsetPaginationTracker.getOffset(),
                    limit,
                    PerformancesAPI.FillStatus.SEED,
                    songbookEntry.getSongUid(),
                    true,
                    includeAll,
                    performanceResponseCallback);
        } else {
            return PerformanceManager.getInstance().getPerformances(
                    offsetPaginationTracker.getOffset(),
                    limit,
                    PerformancesAPI.FillStatus.ACTIVESEED,
                    songbookEntry.getSongUid(),
                    false,
                    includeAll,
                    performanceResponseCallback);
        }
    }
}
