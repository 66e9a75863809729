/*
 * Runnable that fetches the user's wallet through walletManager, blocking its thread, and passes
 * the reply to callback without changing the stored balance; set both fields first.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

/**
 * WalletUserWalletTask
 *      The background user wallet loading task
 */

class WalletUserWalletTask implements Runnable {

    WalletManager.UserWalletResponseCallback callback;
    WalletManager walletManager;

    @Override
    public void run() {

        WalletManager.UserWalletResponse response = walletManager.getUserWallet();
        CoreUtil.deliverResponse(callback,response);
    }
}
