/*
 * Runs one account fetch: run calls loadAccounts on the stored manager with the stored cursor and
 * limit, then passes the response and callback to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.response.ExploreAccountsResponse;

class ExploreAccountsRunnable implements Runnable {
    ExploreAccountManager.ExploreAccountGetListCallback callback;
    ExploreAccountManager manager;
    String cursor;
    int limit;

    @Override
    public void run() {
        ExploreAccountsResponse response = manager.loadAccounts(cursor, limit);
        CoreUtil.deliverResponse(callback, response);
    }
}
