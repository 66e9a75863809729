package unnamed;

/** Calls a function of four values with the values of an array of size 4. */
public final class ArrayFunction4<T1, T2, T3, T4, R> implements ThrowingFunction<Object[], R> {
    public final QuadFunction<T1, T2, T3, T4, R> f;

    public ArrayFunction4(QuadFunction<T1, T2, T3, T4, R> f) {
        this.f = f;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(Object[] a) {
        if (a.length != 4) {
            throw new IllegalArgumentException("Array of size 4 expected but got " + a.length);
        }
        return f.invoke((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3]);
    }
}
