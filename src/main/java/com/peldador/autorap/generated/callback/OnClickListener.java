/*
 * Forwards view clicks to a shared Listener along with the callback id fixed at construction, so
 * one listener can dispatch clicks from many views by id.
 */
package com.peldador.autorap.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int callbackId;
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, View view);
    }
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public final void onClick(View viewParam) {
        this.listener._internalCallbackOnClick(this.callbackId, viewParam);
    }
}
