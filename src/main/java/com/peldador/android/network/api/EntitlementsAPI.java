/*
 * Lazily created singleton that fetches the player's entitlement list with a parameterless v2
 * POST. Any response with a nonzero code is passed to MagicNetwork.unexpectedResponse and then
 * still returned.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkRequest;
import com.peldador.android.network.core.NetworkResponse;

public class EntitlementsAPI {

    private static final String TAG = EntitlementsAPI.class.getName();
    private static final String ENTITLEMENTS_API = "/v2/store/player/entitlement/list";

    // Singleton
    private static EntitlementsAPI sAPI = null;
    /**
     * Synchronized, so two threads making the first call cannot each create their own instance.
     */
    public static synchronized EntitlementsAPI getInstance() {
        if (sAPI == null) {
            sAPI = new EntitlementsAPI();
        }

        return sAPI;
    }
    private EntitlementsAPI(){}

    public NetworkResponse getEntitlements() {
        NetworkRequest r = new NetworkRequest(NetworkRequest.Scheme.HTTP, ENTITLEMENTS_API,
                NetworkRequest.Method.POST, NetworkRequest.Version.V2, null, true);

        NetworkResponse response = MagicNetwork.getInstance().callAPI(r);
        // A nonzero code is treated as unexpected, but the response is returned either way, so the
        // caller still sees the code.
        if (response.code != 0) {
            MagicNetwork.unexpectedResponse(response);
        }
        return response;
    }
}
