/*
 * Adapts a network response callback for the forgot-password screen: each response is handed,
 * together with the activity and handler captured at construction, to the static
 * ForgotPasswordActivity.onPasswordResetResponse, so this class holds no logic of its own.
 */
package com.peldador.autorap.registration;

import android.os.Handler;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

public final class ForgotPasswordResponseCallback implements NetworkResponseCallback {
    public final ForgotPasswordActivity activity;
    public final Handler handler;

    public ForgotPasswordResponseCallback(final ForgotPasswordActivity activity, final Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void handleResponse(final NetworkResponse networkResponse) {
        ForgotPasswordActivity.onPasswordResetResponse(this.activity, this.handler, networkResponse);
    }
}
