package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

// Runs a global search and hands the result to the callback.
class SearchGlobalRunnable implements Runnable {
            @Override
            public void run() {
                // Blocking global search. A blank term yields an empty-term response, not a
                // request.
                SearchManager.SASearchGlobalResponse response = manager.searchGlobal(term);
                // The callback receives successes and failures alike.
                CoreUtil.deliverResponse(callback, response);
            }

    String term; SearchManager.SearchGlobalResponseCallback callback;
 SearchManager manager; }
