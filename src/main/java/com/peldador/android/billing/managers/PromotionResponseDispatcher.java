/*
 * Forwards an untyped response to the promotion callback's typed handler after casting; a null
 * reaches the handler as null.
 */
package com.peldador.android.billing.managers;

import androidx.annotation.Nullable;

import com.peldador.android.network.managers.PromotionManager;

public final class PromotionResponseDispatcher {
  public static void dispatch( PromotionManager.PromotionCallback callback, @Nullable Object object) {
    callback.handleResponse((PromotionManager.PromotionResponse)object);
  }
}
