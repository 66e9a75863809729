/*
 * Adapts a two-argument function to a one-argument function over an Object array of exactly two
 * elements, passed in order as first and second argument.
 */
package unnamed;

public final class ArrayToArgsFunction<T1, T2, R> implements ValueFunction<Object[], R> {

    public final RxBiFunction<? super T1, ? super T2, ? extends R> function;

    public ArrayToArgsFunction(RxBiFunction<? super T1, ? super T2, ? extends R> function) {
        this.function = function;
    }


    @Override
    public final R a(Object[] o) {
        Object[] args = o;
        if (args.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
        } else {
            // The casts to T1 and T2 are erased and check nothing here, so a wrong element type
            // fails only where the function uses it.
            return function.a((T1) args[0], (T2) args[1]);
        }
    }
}
