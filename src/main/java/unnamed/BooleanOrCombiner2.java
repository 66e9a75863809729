package unnamed;

public final class BooleanOrCombiner2<T1, T2, T3, R> implements TriFunction2<T1, T2, T3, R> {

    @Override
    public final R apply(final T1 t1, final T2 t2, final T3 t3) {
        Boolean third = (Boolean) t3;
        boolean second = (Boolean) t2;
        return (R) Boolean.valueOf(((Boolean) t1).booleanValue() || second || third.booleanValue());
    }
}
