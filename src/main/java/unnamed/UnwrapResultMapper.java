/*
 * Maps a Pair to its first element, cast to ComponentProvider, and drops the second.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UnwrapResultMapper<T, R> implements ThrowingFunction {
    public static final UnwrapResultMapper INSTANCE = new UnwrapResultMapper<>();

    @Override
    public final Object apply(Object v) {
        return (ComponentProvider) ((Pair) v).first;
    }
}
