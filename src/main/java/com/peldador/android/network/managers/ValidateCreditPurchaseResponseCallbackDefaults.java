/*
 * Casts an untyped object to the purchase validation model and passes it to the validation
 * callback.
 */
package com.peldador.android.network.managers;

public final class ValidateCreditPurchaseResponseCallbackDefaults {
    public static void handleResponse(WalletManager.ValidateCreditPurchaseResponseCallback _instance, Object _p0) {
        _instance.handleResponse((WalletManager.ValidateCreditPurchaseResponseModel)_p0);
    }
}
