/*
 * Combines two Boolean values with logical OR; a null argument fails when it is unboxed.
 */
package unnamed;

public final class BooleanOrCombiner4<T1, T2, R> implements RxBiFunction {

    @Override
    public final Object a(Object first, Object second) {
        Boolean secondValue = (Boolean) second;
        return (Boolean) first || secondValue;
    }
}
