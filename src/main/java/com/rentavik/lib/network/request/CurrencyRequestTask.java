package com.rentavik.lib.network.request;

import com.rentavik.lib.constants.UriConstants;
import com.rentavik.lib.service.HostsProviderManager;
import com.rentavik.lib.util.Utils;

/**
 * Posts a request object as JSON to the currency service's hosts, once through the host lists,
 * and converts the answer to the target class.
 *
 * @param <R> the request object
 * @param <T> the answer
 */
public class CurrencyRequestTask<R, T> extends RentavikRequestTask<T> {

    private final R mRequest;

    public CurrencyRequestTask(final R request, final Class<T> responseClass) {
        super(null, UriConstants.CURRENCY_SECURED_POINT, responseClass, null);
        mRequest = request;
        setHostProvider(HostsProviderManager.getCurrencyProvider());
        setUseRequestCycle(false);
    }

    @Override
    protected String getDataToPost() {
        return Utils.toJson(mRequest);
    }
}
