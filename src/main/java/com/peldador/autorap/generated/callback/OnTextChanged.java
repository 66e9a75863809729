/*
 * Forwards data binding text-change events, with their start, before and count values, to a shared
 * Listener. Unlike the other callbacks, the id is not a constructor argument: every instance
 * reports id 2.
 */
package com.peldador.autorap.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    final Listener listener;
    final int callbackId;
    public interface Listener {
        void _internalCallbackOnTextChanged(int callbackId, CharSequence text, int start, int before, int count);
    }
    public OnTextChanged(Listener listener) {
        this.listener = listener;
        this.callbackId = 2;
    }
    @Override
    public final void onTextChanged(CharSequence sParam, int startParam, int beforeParam, int countParam) {
        this.listener._internalCallbackOnTextChanged(this.callbackId, sParam, startParam, beforeParam, countParam);
    }
}
