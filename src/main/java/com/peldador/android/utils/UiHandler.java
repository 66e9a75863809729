package com.peldador.android.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that checks whether its associated UiComponent is in a shown state (visible) before
 * running posted callbacks. Messages carrying a UiAwareRunnable are always run and are told
 * whether the component was shown.
 *
 */
public class UiHandler extends Handler {
    private UiComponent component;

    public UiHandler(UiComponent component) {
        this.component = component;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (msg.getCallback() != null) {
            Runnable callback = msg.getCallback();
            // A plain Runnable is dropped, not deferred, when the component is not shown.
            if (component.isShown2()) {
                callback.run();
            }
        } else {
            // message code used for UiAwareRunnable payloads
            if (msg.what == 382904539) {
                boolean shown = component.isShown2();
                ((UiAwareRunnable) msg.obj).run(shown);
            } else {
                // All other messages go through the normal Handler dispatch.
                super.dispatchMessage(msg);
            }
        }
    }
}
