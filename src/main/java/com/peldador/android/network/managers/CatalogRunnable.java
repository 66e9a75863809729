/*
 * Fetches the credit plan catalog from the set WalletManager when run and hands it, with the set
 * callback, to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.models.SnpCreditPlan;

class CatalogRunnable implements Runnable {

    WalletManager.GetCatalogResponseCallback callback;
    WalletManager manager;

    @Override
    public void run() {
        SnpCreditPlan catalog = manager.getCreditPlans();
        CoreUtil.deliverResponse(callback, catalog);
    }
}
