/*
 * Runnable that confirms the receipt and sku purchase through walletManager, which updates the
 * balance on success, then passes the result to callback; set all fields before run.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

/**
 * WalletPurchaseTask
 *      获取内购结果的线程
 */


class WalletPurchaseTask implements Runnable {

    String receipt;
    String sku;
    WalletManager.ValidateCreditPurchaseResponseCallback callback;
    WalletManager walletManager;

    @Override
    public void run() {

        WalletManager.ValidateCreditPurchaseResponseModel response = walletManager.purchaseCredits(receipt, sku);
        CoreUtil.deliverResponse(callback,response);
    }
}
