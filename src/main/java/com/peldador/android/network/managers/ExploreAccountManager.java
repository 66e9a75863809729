/*
 * Lazily creates one shared manager whose constructor builds an explore-accounts API client, then
 * fetches a page of accounts by cursor and limit and parses the raw call result into a response
 * object.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.ExploreAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.response.ExploreAccountsResponse;

public class ExploreAccountManager {
    private static final String TAG = ExploreAccountManager.class.getName();

    private static ExploreAccountManager instance = null;

    private ExploreAPI api;
    private ExploreAccountManager() {
        // The returned instance is discarded; the call runs before createApi builds the client.
        MagicNetwork.getInstance();
        api = MagicNetwork.createApi(ExploreAPI.class);
    }

    /**
     * Synchronized so that concurrent first calls cannot construct two managers.
     */
    public static synchronized ExploreAccountManager getInstance() {
        if (instance == null) {
            instance = new ExploreAccountManager();
        }
        return instance;
    }

    public interface ExploreAccountGetListCallback extends ResponseInterface<ExploreAccountsResponse> {
        void handleResponse(ExploreAccountsResponse response);
    }

    public final ExploreAccountsResponse loadAccounts(String cursor, int limit) {
        // Cursor and limit pass unchanged into the request builder, whose call NetworkUtils
        // executes before parseResponse converts the result.
        return ExploreAccountsResponse.parseResponse( NetworkUtils.executeCall(api.exploreAccountsGet(new ExploreAPI.ExploreAccountGet().setCursor(cursor).setLimit(limit))));
    }
}
