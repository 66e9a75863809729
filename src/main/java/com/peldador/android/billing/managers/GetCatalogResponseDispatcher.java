/*
 * Casts an untyped response to the credit plan type and hands it to the callback's typed handler;
 * any other type throws ClassCastException.
 */
package com.peldador.android.billing.managers;

import androidx.annotation.Nullable;

import com.peldador.android.network.managers.WalletManager;
import com.peldador.android.network.models.SnpCreditPlan;

public final class GetCatalogResponseDispatcher {
  public static void dispatch( WalletManager.GetCatalogResponseCallback callback, @Nullable Object object) {
    callback.handleResponse((SnpCreditPlan)object);
  }
}
