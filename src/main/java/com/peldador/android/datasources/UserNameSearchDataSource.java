/*
 * Searches accounts by searchTerm and pages through the results with a server cursor. fetchData
 * submits a task through MagicNetwork and returns its Future. The task runs an ACCOUNT search
 * sorted by popularity, keeps the valid account icons keyed by account id, sorts them by handle,
 * and passes them on with the response's cursor for the next page.
 */
package com.peldador.android.datasources;

import androidx.collection.LongSparseArray;

import com.peldador.android.logging.Log;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.managers.SearchManager;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Future;

public class UserNameSearchDataSource extends MagicDataSource<AccountIcon> {

    // The search term to search for
    String searchTerm;
    final static String className = UserNameSearchDataSource.class.getName();

    protected UserNameSearchDataSource() {
        super(null, null);
    }

    @Override
    public final int getPageSize() {
        return 25;
    }

    @Override
    protected final long getCacheTimeout() {
        return 30;
    }

    /**
     * @param tracker Pagination tracker.
     * @param limit   How many items to load.
     * @param callback Callback called when load is complete.
     */
    @Override
    public final Future fetchData(PaginationTracker tracker, int limit, final FetchDataCallback<AccountIcon> callback) {
        // The tracker must be a CursorPaginationTracker; any other type fails here with a
        // ClassCastException before any search starts.
        final CursorPaginationTracker cursorPaginationTracker = (CursorPaginationTracker) tracker;

        Log.debug(className, "Time to do a deeper search: " + searchTerm);
        // Do our stuff in the background
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                Log.debug(className, "Running deep search with term: " + searchTerm);
                // searchTerm is read from the field when the task runs, not when fetchData is
                // called, so a value changed in between is the one searched.
                SearchManager.SASearchResponse response = SearchManager.getInstance().search(searchTerm, SearchManager.SearchResultType.ACCOUNT, cursorPaginationTracker.getCursor(), limit, SearchManager.SearchSortOption.POPULAR);
                // Now put these into a sparse array (so no duplicates)
                final LongSparseArray<AccountIcon> results = new LongSparseArray<AccountIcon>();
                if (response != null && response.ok()) {
                    for (AccountIcon accountIcon : response.mAccts) {
                        // Icons failing AccountIcon.isValid are logged and left out, so a page can
                        // hold fewer than limit items.
                        if (AccountIcon.isValid(accountIcon)) {
                            results.b(accountIcon.accountId, accountIcon);
                        } else {
                            Log.warn(className, "Invalid account icon parsed in doDeepSearch");
                        }
                    }

                    ArrayList<AccountIcon> resultArray = ListUtils.toList(results);
                    // sort the results
                    Collections.sort(resultArray, new AccountIcon.AccountIconComparatorByHandle());
                    // The next tracker wraps this response's cursor, so the following fetch
                    // continues where this page ended.
                    callback.onDataFetched(resultArray, new CursorPaginationTracker(response.mCursor));
                } else {
                    // No response or an API error
                    callback.onDataFetchError();
                }
            }
        });
    }
}
