/*
 * Adapts the data binding after-text-changed callback to a shared Listener. Each event is tagged
 * with the integer id given at construction, so one listener can tell several bound views apart.
 */
package com.peldador.autorap.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener listener;
    final int callbackId;
    public interface Listener {
        void _internalCallbackAfterTextChanged(int callbackId, Editable editable);
    }
    public AfterTextChanged(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public final void afterTextChanged(Editable sParam) {
        this.listener._internalCallbackAfterTextChanged(this.callbackId, sParam);
    }
}
