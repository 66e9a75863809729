/*
 * Predicate that passes a SpecState only when Intrinsics.areEqual finds it equal to
 * NoOpValue.INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SpecFilter<T> implements Filter {
    public static final SpecFilter INSTANCE = new SpecFilter();

    @Override // unnamed.Filter
    public final boolean test(Object t) {
        SpecState it = (SpecState) t;
        return Intrinsics.areEqual(it, NoOpValue.INSTANCE);
    }
}
