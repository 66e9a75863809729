/*
 * Forwards an untyped wallet response, cast to its concrete type, to the callback's typed
 * handleResponse overload.
 */
package com.peldador.android.billing.managers;

import androidx.annotation.Nullable;

public final class UserWalletResponseDispatcher {
  public static void dispatch( WalletManager.UserWalletResponseCallback callback, @Nullable Object object) {
    callback.handleResponse((WalletManager.UserWalletResponse)object);
  }
}
