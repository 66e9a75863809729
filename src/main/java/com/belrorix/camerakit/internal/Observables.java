package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.Disposable;
import unnamed.Preconditions2;

/**
 * Helpers for the upstream handles of stream operators kept in fields: {@link #DISPOSED} marks a
 * field whose handle was released, and whatever is put in such a field later is released at once.
 */
public abstract class Observables<T> {
    public static final Result2 DISPOSED = new Result2() {
        @Override
        public void release3() {
        }

        @Override
        public boolean isActive() {
            return false;
        }
    };

    /** Releases a handle of any of the kinds the operators hold. */
    private static void release(Object handle) {
        if (handle instanceof Result2) {
            ((Result2) handle).release3();
        } else if (handle instanceof Releasable2) {
            ((Releasable2) handle).release();
        } else if (handle instanceof Disposable) {
            ((Disposable) handle).dispose();
        }
    }

    /** Releases the handle in {@code field} and marks it released; answers whether this call did. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    release(current);
                }
                return true;
            }
        }
        return false;
    }

    /** Accepts {@code next} as the upstream only if none is set yet; a second one is released. */
    public static boolean validate(Result2 current, Result2 next) {
        if (next == null) {
            Preconditions2.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.release3();
            if (current != DISPOSED) {
                Preconditions2.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Puts {@code handle} in the empty {@code field}; otherwise releases it. */
    public static boolean setOnce(AtomicReference field, Object handle) {
        if (!field.compareAndSet(null, handle)) {
            release(handle);
            if (field.get() != DISPOSED) {
                Preconditions2.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Puts {@code handle} in {@code field} in place of the one it held, which stays unreleased. */
    public static boolean replace(AtomicReference field, Object handle) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (handle != null) {
                    release(handle);
                }
                return false;
            }
            if (field.compareAndSet(current, handle)) {
                return true;
            }
        }
    }

    /** Puts {@code handle} in {@code field} and releases the one it held. */
    public static boolean set(AtomicReference field, Object handle) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (handle != null) {
                    release(handle);
                }
                return false;
            }
            if (field.compareAndSet(current, handle)) {
                if (current != null) {
                    release(current);
                }
                return true;
            }
        }
    }

    /** Gives an emitter the handle that ends its work. */
    public static boolean setDisposable(Object emitter, Object handle) {
        return set((AtomicReference) emitter, handle);
    }
}
