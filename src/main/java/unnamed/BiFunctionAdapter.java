package unnamed;

/**
 * Wraps BiResultFunction and allows it to be used as a BiFunction
 */
public final class BiFunctionAdapter<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final BiResultFunction function;

    public BiFunctionAdapter(BiResultFunction function) {
        this.function = function;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        return (R) function.invoke(t1, t2);
    }
}
