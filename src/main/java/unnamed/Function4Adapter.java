/*
 * Adapts a four-argument QuadFunction to a function over an Object array, passing positions 0 to
 * 3, in order, as the four arguments.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class Function4Adapter<T1, T2, T3, T4, R> implements ThrowingFunction<Object[], R> {

    public final QuadFunction<T1, T2, T3, T4, R> function;

    public Function4Adapter(QuadFunction<T1, T2, T3, T4, R> function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked") @Override public final R apply(Object[] values) {
        // Any other length, including 0, throws IllegalArgumentException naming the actual length,
        // for example "Array of size 4 expected but got 3".
        if (values.length != 4) {
            throw new IllegalArgumentException(
                    StringBuilders.newBuilder("Array of size 4 expected but got ").append(values.length).toString());
        }

        // The casts are unchecked, so a wrongly typed element only fails, with ClassCastException,
        // where the function uses it.
        return function.invoke((T1) values[0], (T2) values[1], (T3) values[2], (T4) values[3]);
    }
}
