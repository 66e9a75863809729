/*
 * Returns the logical OR of three Boolean inputs, boxed again as a Boolean.
 */
package unnamed;

public final class BooleanOrCombiner2<T1, T2, T3, R> implements TriFunction2 {

    @Override
    public final Object apply(final Object t1, final Object t2, final Object t3) {
        Boolean third = (Boolean) t3;
        // t2 is unboxed here, before the short-circuit, so it must be non-null even when t1 is
        // true.
        boolean second = (Boolean) t2;
        return (R) Boolean.valueOf(((Boolean) t1).booleanValue() || second || third.booleanValue());
    }
}
