/*
 * Returns the logical OR of two Boolean arguments; both must be non-null Booleans for the casts
 * and unboxing to succeed.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BooleanOrCombiner5<T1, T2, R> implements PairFunction {
    @Override
    public final Object apply(final Object t1, final Object t2) {
        final Boolean other = (Boolean) t2;
        return (R) Boolean.valueOf(((Boolean) t1).booleanValue() || other.booleanValue());
    }
}
