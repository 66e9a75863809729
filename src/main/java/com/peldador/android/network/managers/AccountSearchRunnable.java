package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

// Runs an account search and hands the result to the callback.
class AccountSearchRunnable implements Runnable {
            @Override
            public void run() {
                // Blocking account search. manager and the paging fields must be set before run()
                // is called.
                SearchManager.AccountSearchResponse response = manager.searchAccounts(term, offset, limit);
                // Every outcome reaches the callback.
                CoreUtil.deliverResponse(callback, response);
            }

  String term; int offset; int limit; SearchManager.AccountSearchResultResponseCallback callback;
 SearchManager manager;
}
