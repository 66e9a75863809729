/*
 * Builds POST requests for the v2 store balance endpoints and hands each one to the MagicNetwork
 * singleton, returning its response unchecked. The migration path is the balance path with
 * "/migration" appended.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkRequest;
import com.peldador.android.network.core.NetworkResponse;

import java.util.HashMap;

public class BalanceAPI {

    private static final String TAG = BalanceAPI.class.getName();
    private static final String GET_BALANCE_V2_API = "/v2/store/balance";
    private static final String MIGRATE_BALANCE_V2_API = GET_BALANCE_V2_API + "/migration";


    public static NetworkResponse getBalance() {
        NetworkRequest r = new NetworkRequest(NetworkRequest.Scheme.HTTP, GET_BALANCE_V2_API,
                NetworkRequest.Method.POST, NetworkRequest.Version.V2, null, true);

        return MagicNetwork.getInstance().callAPI(r);
    }


    /**
     * The amount is boxed into an Integer under the "amount" key. The params map is assigned after
     * construction because the constructor is given null.
     */
    public static NetworkResponse migrateBalance(int amount) {
        NetworkRequest r = new NetworkRequest(NetworkRequest.Scheme.HTTP, MIGRATE_BALANCE_V2_API,
                NetworkRequest.Method.POST, NetworkRequest.Version.V2, null, true);

        r.params = new HashMap<String, Object>();
        r.params.put("amount", amount);

        return MagicNetwork.getInstance().callAPI(r);
    }

}
