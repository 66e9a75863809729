/*
 * Runnable that loads the credit plan catalog through walletManager, blocking its thread, then
 * passes the plans to callback; both fields must be set before run.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.models.SnpCreditPlan;

/**
 * WalletCatalogTask
 *      获取内购商品详细背景线程
 */
class WalletCatalogTask implements Runnable {

    WalletManager.GetCatalogResponseCallback callback;
    WalletManager walletManager;

    @Override
    public void run() {

        SnpCreditPlan response = walletManager.getCreditPlans();
        CoreUtil.deliverResponse(callback,response);
    }
}
