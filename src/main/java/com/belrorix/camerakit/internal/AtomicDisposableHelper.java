package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of a disposable ({@link DisposableHandle}) held in an {@link AtomicReference};
 * {@link #DISPOSED} marks a reference whose disposable was disposed.
 */
public enum AtomicDisposableHelper implements DisposableHandle {
    DISPOSED;

    @Override
    public void d() {
    }

    @Override
    public boolean s() {
        return true;
    }

    /** Disposes the disposable in {@code field} and marks it disposed; false if it already was. */
    public static boolean a(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((DisposableHandle) current).d();
                }
                return true;
            }
        }
        return false;
    }

    /** Whether {@code d} is the disposed marker. */
    public static boolean a(DisposableHandle d) {
        return d == DISPOSED;
    }

    /** True when {@code next} may follow {@code current}, that is when there was none; else disposes it and reports. */
    public static boolean a(DisposableHandle current, DisposableHandle next) {
        if (next == null) {
            RxJavaHooks.a(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.d();
            RxJavaHooks.a(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /** Puts {@code d} into {@code field} without disposing the old one; disposes {@code d} if the field was disposed. */
    public static boolean a(AtomicReference field, DisposableHandle d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.d();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** Puts {@code d} into {@code field}, disposing the old one; disposes {@code d} if the field was disposed. */
    public static boolean b(AtomicReference field, DisposableHandle d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.d();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    ((DisposableHandle) current).d();
                }
                return true;
            }
        }
    }

    /** Puts {@code d} into the empty {@code field}; a second disposable is disposed and reported. */
    public static boolean c(AtomicReference field, DisposableHandle d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.d();
            if (field.get() != DISPOSED) {
                RxJavaHooks.a(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }
}
