/*
 * Reads the user wallet from the set WalletManager when run and passes it, with the set callback,
 * to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class UserWalletRunnable implements Runnable {

    WalletManager.UserWalletResponseCallback callback;
    WalletManager manager;

    @Override
    public void run() {
        CoreUtil.deliverResponse(callback, manager.getUserWallet());
    }
}
