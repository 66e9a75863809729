/*
 * Unboxes both arguments as Boolean and returns their logical OR.
 */
package unnamed;

public final class BooleanOrCombiner3<T1, T2, R> implements RxBiFunction {
    @Override
    public final Object a(Object t1, Object t2) {
        Boolean second = (Boolean) t2;
        return (Boolean) t1 || second;
    }
}
