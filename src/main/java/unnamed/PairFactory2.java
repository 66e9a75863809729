/*
 * Shared two-argument function that combines its arguments, in order, into a new kotlin Pair.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import kotlin.Pair;

public final class PairFactory2<T1, T2, R> implements BiFunction {
    public static final PairFactory2 INSTANCE = new PairFactory2<>();

    @Override
    public final Object apply(Object obj, Object obj2) {
        return new Pair<>(obj, obj2);
    }
}
