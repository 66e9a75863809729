package unnamed;

/** Calls a function of two values with the values of an array of size 2. */
public final class ArrayFunction2<T1, T2, R> implements ThrowingFunction<Object[], R> {
    public final BiFunction<? super T1, ? super T2, ? extends R> f;

    public ArrayFunction2(BiFunction<? super T1, ? super T2, ? extends R> f) {
        this.f = f;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(Object[] a) {
        if (a.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + a.length);
        }
        return f.apply((T1) a[0], (T2) a[1]);
    }
}
