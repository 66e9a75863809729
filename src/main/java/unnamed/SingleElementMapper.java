/*
 * Maps a List to its one element through CollectionUtils.single and casts it to LensInfo2.
 */
package unnamed;

import java.util.List;

public final class SingleElementMapper<T, R> implements ThrowingFunction {
    public static final SingleElementMapper INSTANCE = new SingleElementMapper<>();

    @Override
    public final Object apply(Object value) {
        return (LensInfo2) CollectionUtils.single((List) value);
    }
}
