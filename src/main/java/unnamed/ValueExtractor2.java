/*
 * Takes a Pair2 and returns its first element cast to ValueSupplier; any other argument, or a
 * first element of another type, throws ClassCastException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ValueExtractor2<T, R> implements ThrowingFunction {
    public static final ValueExtractor2 INSTANCE = new ValueExtractor2<>();

    public ValueExtractor2() {
    }

    @Override public final Object apply(Object pair) {
        return (ValueSupplier) ((Pair2) pair).first;
    }
}
