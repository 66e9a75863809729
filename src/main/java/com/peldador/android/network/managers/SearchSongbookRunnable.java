/*
 * Background task that calls SearchManager.searchSongbook with the stored term, offset, limit and
 * inclArr, then passes the parsed result to the callback.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

// Runs a songbook search and hands the result to the callback.
class SearchSongbookRunnable implements Runnable {
            @Override
            public void run() {
                SearchManager.SearchSongbookResultResponse response = manager.searchSongbook(term, offset, limit, inclArr);
                CoreUtil.deliverResponse(callback, response);
            }

    /**
     * Every field, the manager included, must be set before run executes.
     */
    SearchManager.SearchSongbookResultResponseCallback callback; String term; Integer offset; Integer limit; boolean inclArr;
            SearchManager manager;
 }
