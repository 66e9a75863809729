package unnamed;

/** Calls a function of three values with the values of an array of size 3. */
public final class ArrayFunction3<T1, T2, T3, R> implements ThrowingFunction<Object[], R> {
    public final TriFunction2<T1, T2, T3, R> f;

    public ArrayFunction3(TriFunction2<T1, T2, T3, R> f) {
        this.f = f;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(Object[] a) {
        if (a.length != 3) {
            throw new IllegalArgumentException("Array of size 3 expected but got " + a.length);
        }
        return f.apply((T1) a[0], (T2) a[1], (T3) a[2]);
    }
}
