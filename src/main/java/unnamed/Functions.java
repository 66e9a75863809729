/*
 * Static factory of small reusable function objects. Shared singletons cover identity, no-op
 * runnables, actions and consumers, an error consumer and an always-true filter, and builders
 * cover constants, casts and instance checks. The toArrayFunction methods adapt a two-, three- or
 * four-argument function so it can be applied to an Object[] of arguments.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.Callable;

public abstract class Functions {

    public static <T> Callable<T> callableOf(final T t) {
        return new ConstantCallable2<>(t);
    }

    public static final ThrowingFunction<Object, Object> identityFunction = new IdentityFunction();

    public static <T, U> ThrowingFunction<T, U> castFunction(final Class<U> type) {
        return new CastFunction<>(type);
    }

    public static <T, R> ThrowingFunction<T, R> constantFunction(final R t) {
        // ConstantCallable2 is returned both as a Callable and as a ThrowingFunction, so one class
        // serves both constant factories.
        return new ConstantCallable2<>(t);
    }

    public static final Runnable emptyRunnable = new EmptyRunnable();

    public static final Action2 emptyAction = new EmptyAction4();

    public static final ValueConsumer2<Object> emptyConsumer = new EmptyConsumer();

    public static final ValueConsumer2<Throwable> errorConsumer = new ErrorReporter();

    public static final NoOpHandler noOpHandler = new NoOpHandler();

    public static final Filter<Object> truePredicate = new AlwaysTruePredicate();

    public static <T, U> Filter<T> isInstancePredicate(final Class<U> clazz) {
        return new InstanceOfPredicate3<>(clazz);
    }

    public static <T1, T2, R> ThrowingFunction<Object[], R> toArrayFunction2(final BiFunction<? super T1, ? super T2, ? extends R> f) {
        // A null function fails here, when the adapter is built, rather than later when it is
        // applied.
        ObjectHelper.checkNotNull(f, "f is null");
        return new ArrayFunction2<>(f);
    }

    public static <T1, T2, T3, R> ThrowingFunction<Object[], R> toArrayFunction3(final TriFunction2<T1, T2, T3, R> f) {
        ObjectHelper.checkNotNull(f, "f is null");
        return new ArrayFunction3<>(f);
    }

    public static <T1, T2, T3, T4, R> ThrowingFunction<Object[], R> toArrayFunction4(final QuadFunction<T1, T2, T3, T4, R> f) {
        ObjectHelper.checkNotNull(f, "f is null");
        return new ArrayFunction4<>(f);
    }

}
