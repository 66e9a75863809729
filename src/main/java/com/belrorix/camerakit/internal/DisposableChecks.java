package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.Preconditions2;

/** Checks and sets the upstream handles of stream operators; {@link #DISPOSED} marks a released one. */
public final class DisposableChecks {
    public static final Releasable2 DISPOSED = new Releasable2() {
        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public void release() {
        }
    };

    private DisposableChecks() {
    }

    /**
     * Accepts {@code next} as the upstream only if none is set yet; a second upstream is released
     * and reported.
     */
    public static boolean a(Releasable2 current, Releasable2 next) {
        if (next == null) {
            Preconditions2.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.release();
            if (current != DISPOSED) {
                Preconditions2.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Puts {@code handle} in {@code field} in place of what it held; a released field releases it. */
    public static boolean a(AtomicReference field, Releasable2 handle) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (handle != null) {
                    handle.release();
                }
                return false;
            }
            if (field.compareAndSet(current, handle)) {
                return true;
            }
        }
    }
}
