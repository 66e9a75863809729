package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;

public abstract class Closeables {
    // Closes the resource; a failure while closing is added as suppressed to the given throwable.
    public static final void closeWithSuppressed(AutoCloseable autoCloseable, Throwable th) throws IllegalAccessException,
            InvocationTargetException {
        try {
            if (th == null) {
                autoCloseable.close();
                return;
            }
            try {
                autoCloseable.close();
            } catch (Throwable th2) {
                if (th != th2) {
                    PlatformImplementations.a.a(th, th2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
