/*
 * Returns the value fixed at construction from both call and apply, which ignores its argument, so
 * every input maps alike.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantCallable2<T, U> implements Callable<U>, Function<T, U>, ThrowingFunction<T, U> {
    public final U value;

    public ConstantCallable2(U u) {
        this.value = u;
    }

    @Override
    public final U apply(T t) {
        return this.value;
    }

    @Override
    public final U call() {
        return this.value;
    }
}
