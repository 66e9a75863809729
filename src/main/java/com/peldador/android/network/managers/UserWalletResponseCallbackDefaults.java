/*
 * Casts an untyped object to a user wallet response and forwards it to the callback.
 */
package com.peldador.android.network.managers;

public final class UserWalletResponseCallbackDefaults {
    public static void handleResponse(WalletManager.UserWalletResponseCallback _instance, Object _p0) {
        _instance.handleResponse((WalletManager.UserWalletResponse)_p0);
    }
}
