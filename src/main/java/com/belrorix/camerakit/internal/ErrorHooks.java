package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;

/** Where errors go that no observer can receive any more; a handler set here receives them. */
public final class ErrorHooks {
    public static volatile ValueConsumer3 errorHandler;

    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        ValueConsumer3 handler = errorHandler;
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable e) {
                Preconditions2.onError(e);
            }
        }
        Preconditions2.onError(error);
    }
}
