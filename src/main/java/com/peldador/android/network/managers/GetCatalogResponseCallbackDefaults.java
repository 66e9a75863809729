/*
 * Casts an untyped response to SnpCreditPlan and forwards it to a catalog callback; any other type
 * throws ClassCastException.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.models.SnpCreditPlan;

public final class GetCatalogResponseCallbackDefaults {
    public static void handleResponse(WalletManager.GetCatalogResponseCallback _instance, Object _p0) {
        _instance.handleResponse((SnpCreditPlan)_p0);
    }
}
