package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

// Runs a songbook auto-complete search and hands the result to the callback.
class SearchSongbookAutoCompleteRunnable implements Runnable {
            @Override
            public void run() {
                // Blocking auto-complete. manager, term and callback must be assigned before run()
                // is called.
                SearchManager.SearchSongbookAutoCompleteResultResponse response = manager.searchSongbookAutoComplete(term, inclArr);
                // Callers check the response status themselves.
                CoreUtil.deliverResponse(callback, response);
            }

    String term; boolean inclArr;
            SearchManager manager;
 SearchManager.SearchSongbookAutoCompleteResultResponseCallback callback; }
