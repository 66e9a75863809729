/*
 * Loads a family's activity feed one page at a time through FamilyManager and hands each page to
 * MagicDataSource's list machinery. fetchData reads the next-page token from the incoming cursor
 * tracker and starts the async request. The response callback then either reports an error or
 * delivers a fresh list of items together with a new CursorPaginationTracker built from the
 * response's cursor. The caller passes that tracker back into fetchData to load the following
 * page.
 */
package com.peldador.android.datasources.Family;

import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.api.FamilyAPI;
import com.peldador.android.network.managers.FamilyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Returns a list of family feed items
 */
public class FamilyFeedDataSource extends MagicDataSource {

    private static final String className = FamilyFeedDataSource.class.getName();
    /**
     * Both the request size and getPageSize use this value, so they always agree.
     */
    private static final int pageSize = FamilyAPI.DEFAULT_PAGINATION_LIMIT;
    /**
     * Sent unchanged with every feed request; this class only reads it.
     */
    private Long familyId;

    /**
     * Family Feed Data Source Constructor
     * Returns a list of family feed items
     */
    protected FamilyFeedDataSource() { super(null, null); }

    @Override
    public final Future fetchData(PaginationTracker paginationTracker, int hardLimit, final FetchDataCallback callback) {
        // The cast requires a CursorPaginationTracker; any other PaginationTracker throws
        // ClassCastException. getCursor().next is the token for the page to load.
        final CursorPaginationTracker cursorPaginationTracker = (CursorPaginationTracker) paginationTracker;
        // The count sent is pageSize rather than hardLimit, so every page asks for the same number
        // of items.
        return FamilyManager.getInstance().fetchFamilyFeedAsync(familyId, cursorPaginationTracker.getCursor().next, pageSize,
                new FamilyManager.FamilyFeedResponseCallback() {
                    @Override
                    public void handleResponse(FamilyManager.FamilyFeedResponse response) {
                        // On failure only onDataFetchError is called, and no new tracker is passed
                        // on.
                        if (!response.ok()) {
                            callback.onDataFetchError();
                            return;
                        }

                        // save the list and pagination details
                        final List familyFeedItems = new ArrayList<>();
                        // A null feedItems still yields onDataFetched with an empty list and the
                        // response's cursor.
                        if (response.feedItems != null) {
                            familyFeedItems.addAll(response.feedItems);
                        }

                        // The next call's cursor token comes from this tracker, which wraps
                        // response.cursor.
                        callback.onDataFetched(familyFeedItems, new CursorPaginationTracker(response.cursor));
                    }
                });
    }

    @Override
    public final int getPageSize() {
        return pageSize;
    }

    @Override
    protected final long getCacheTimeoutSeconds() {
        // Cached results count as fresh for 60 seconds.
        return 60;
    }

}
