package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of a {@link DisposableResource} held in a field or an {@link AtomicReference};
 * {@link #DISPOSED} marks one that was disposed.
 */
public enum DisposableFieldHelper implements DisposableResource {
    DISPOSED;

    @Override
    public void f() {
    }

    @Override
    public boolean g() {
        return true;
    }

    /** True if {@code d} is the disposed mark. */
    public static boolean a(DisposableResource d) {
        return d == DISPOSED;
    }

    /** Disposes the disposable in {@code field} and marks it disposed; false if it already was. */
    public static boolean a(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((DisposableResource) current).f();
                }
                return true;
            }
        }
        return false;
    }

    /** Puts {@code d} into {@code field}, disposing the old one; disposes {@code d} if the field was disposed. */
    public static boolean a(AtomicReference field, DisposableResource d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.f();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    ((DisposableResource) current).f();
                }
                return true;
            }
        }
    }

    /** True if {@code current} is still empty; otherwise disposes {@code next} and reports it. */
    public static boolean a(DisposableResource current, DisposableResource next) {
        if (next == null) {
            Preconditions2.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.f();
            a();
            return false;
        }
        return true;
    }

    /** Puts {@code d} into an empty {@code field}; a second disposable is disposed and reported. */
    public static boolean b(AtomicReference field, DisposableResource d) {
        Preconditions2.checkNotNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.f();
            if (field.get() != DISPOSED) {
                a();
            }
            return false;
        }
        return true;
    }

    /** Puts {@code d} into {@code field} without disposing the old one; disposes {@code d} if the field was disposed. */
    public static boolean c(AtomicReference field, DisposableResource d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.f();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** Reports a second disposable set on a once-only field. */
    public static void a() {
        Preconditions2.onError(new IllegalStateException("Disposable already set!"));
    }
}
