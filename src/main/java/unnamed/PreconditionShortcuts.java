package unnamed;

import java.lang.invoke.MethodType;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Checks, lazy values, request accounting and error delivery (short names of the ones in
 * {@link Preconditions2}).
 */
public abstract class PreconditionShortcuts {

    public static <T> T a(T value) {
        return Preconditions2.checkNotNull(value);
    }

    /** A handle that runs {@code run} once, when it is disposed of. */
    public static DisposableResource a(Runnable run) {
        final Disposable d = Preconditions2.fromRunnable(a((Object) run, "run is null"));
        return new DisposableResource() {
            @Override
            public void f() {
                d.dispose();
            }

            @Override
            public boolean g() {
                return d.isDisposed();
            }
        };
    }

    /** A handle that runs {@code action} once, when it is disposed of. */
    public static DisposableResource a(NoArgAction action) {
        a((Object) action, "action is null");
        return a((Runnable) action::run);
    }

    public static <T> T a(T value, String message) {
        return Preconditions2.checkNotNull(value, message);
    }

    /** {@code value} as an int; throws if it does not fit. */
    public static int a(long value) {
        return Preconditions2.safeToInt(value);
    }

    /** {@code a + b}, capped at Long.MAX_VALUE. */
    public static long a(long a, long b) {
        return Preconditions2.addCap(a, b);
    }

    public static long a(AtomicLong requested, long n) {
        return Preconditions2.addRequested(requested, n);
    }

    public static void a(Object field, int value, int min, int max) {
        Preconditions2.verifyValueBounds(field, value, min, max);
    }

    public static <T> ValueProvider<T> b(Object initializer) {
        return Preconditions2.lazy(initializer);
    }

    public static void b(Throwable error) {
        Preconditions2.throwIfFatal(error);
    }

    public static void c(Throwable error) {
        Preconditions2.onError(error);
    }

    public static <T> Set<T> c(T[] elements) {
        return Preconditions2.setOf(elements);
    }

    /** The class that {@code type} stands for, boxed when it is a primitive. */
    public static Class<?> a(KotlinClassReference type) {
        return type.a.isPrimitive() ? MethodType.methodType(type.a).wrap().returnType() : type.a;
    }

    /** Whether {@code value} is a function of {@code arity} parameters. */
    public static boolean a(Object value, int arity) {
        for (Map.Entry<Class<?>, Integer> entry : KotlinClassNames.a_3.entrySet()) {
            if (entry.getValue() == arity && entry.getKey().isInstance(value)) {
                return true;
            }
        }
        return false;
    }
}
