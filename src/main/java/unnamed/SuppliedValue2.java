package unnamed;

/** A value of each thread's own, made by the supplier on the thread's first use; update applies a function to it. */
public final class SuppliedValue2<T> {
    public final ThreadLocal<T> values;

    public SuppliedValue2(final ResultSupplier<? extends T> supplier) {
        this.values = ThreadLocal.withInitial(supplier::invoke);
    }

    public final T get() {
        return values.get();
    }

    public final <R> R update(ResultFunction<? super T, ? extends R> function) {
        return function.apply(values.get());
    }
}
