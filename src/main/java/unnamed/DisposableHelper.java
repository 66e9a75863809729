package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of a {@link Disposable} held in an {@link AtomicReference}; {@link #DISPOSED}
 * marks a reference whose disposable was disposed.
 */
public enum DisposableHelper implements Disposable2 {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /** Disposes the disposable in {@code field} and marks it disposed; false if it already was. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Puts {@code d} into {@code field}, disposing the old one; disposes {@code d} if the field was disposed. */
    public static boolean set(AtomicReference field, Disposable d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
    }

    /** Puts {@code d} into {@code field} without disposing the old one; disposes {@code d} if the field was disposed. */
    public static boolean replace(AtomicReference field, Disposable d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** Puts {@code d} into an empty {@code field}; a second disposable is disposed and reported. */
    public static boolean setOnce(AtomicReference field, Disposable d) {
        Preconditions2.checkNotNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** Puts {@code d} into {@code field} only if the field is empty; otherwise disposes {@code d} if the field was disposed. */
    public static boolean trySet(AtomicReference field, Disposable d) {
        if (!field.compareAndSet(null, d)) {
            if (field.get() == DISPOSED) {
                d.dispose();
            }
            return false;
        }
        return true;
    }

    /** True if {@code current} is still empty; otherwise disposes {@code next} and reports it. */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            Preconditions2.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        Preconditions2.onError(new IllegalStateException("Disposable already set!"));
    }

    /** Same as {@link #dispose(AtomicReference)}. */
    public static boolean a(AtomicReference field) {
        return dispose(field);
    }

    /** Same as {@link #isDisposed(Disposable)}. */
    public static boolean a(Disposable d) {
        return isDisposed(d);
    }

    /** Same as {@link #set}. */
    public static boolean a(AtomicReference field, Disposable d) {
        return set(field, d);
    }

    /** Same as {@link #setOnce}. */
    public static boolean b(AtomicReference field, Disposable d) {
        return setOnce(field, d);
    }

    /** Same as {@link #replace}. */
    public static boolean c(AtomicReference field, Disposable d) {
        return replace(field, d);
    }
}
