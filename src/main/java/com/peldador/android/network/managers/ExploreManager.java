/*
 * Loads three explore feeds (playlists, accounts and topics) through one ExploreAPI client owned
 * by a lazily created instance. Each load method builds its request object, hands the call to
 * NetworkUtils.executeCall and parses the result with the matching response class's parseResponse.
 * ExploreAPIType and ExploreResponseCallback let a caller tag a ParsedResponse with the feed it
 * came from.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.ExploreAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.response.ExploreAccountsResponse;
import com.peldador.android.network.response.ExplorePlaylistResponse;
import com.peldador.android.network.response.ExploreTopicsResponse;

public class ExploreManager {
    private static final String TAG = ExploreManager.class.getName();

    private static ExploreManager instance = null;

    public enum ExploreAPIType {
        PLAYLIST("PLAYLIST"), ACCOUNTS("ACCOUNTS"), TOPIC("TOPIC");

        /**
         * Each constant's label is the same text as its constant name.
         */
        private String label;

        ExploreAPIType(String label) {
            this.label = label;
        }
    }

    public interface ExploreResponseCallback {
        void handleExploreResponse(ExploreAPIType type, ParsedResponse response);
    }

    private ExploreAPI api;
    private ExploreManager() {
        MagicNetwork.getInstance();
        api = MagicNetwork.createApi(ExploreAPI.class);
    }

    /**
     * Builds the instance on the first call and returns that same instance on every later call.
     */
    public static ExploreManager getInstance() {
        if (instance == null) {
            instance = new ExploreManager();
        }
        return instance;
    }

    public final ExplorePlaylistResponse loadPlaylist() {
        return ExplorePlaylistResponse.parseResponse( NetworkUtils.executeCall(api.explorePlaylistGet(new ExploreAPI.ExplorePlaylistGetRequest())));
    }

    /**
     * The page size is fixed at 20 here, whereas ExploreAccountManager.loadAccounts takes the
     * limit from its caller.
     */
    public final ExploreAccountsResponse loadAccounts(String cursor) {
        return ExploreAccountsResponse.parseResponse( NetworkUtils.executeCall(api.exploreAccountsGet(new ExploreAPI.ExploreAccountGet().setCursor(cursor).setLimit(20))));
    }

    public final ExploreTopicsResponse loadTopics() {
        return ExploreTopicsResponse.parseResponse( NetworkUtils.executeCall(api.exploreTopicGet(new ExploreAPI.ExploreTopicGet())));
    }
}
