/*
 * Shared predicate that passes only MediaItem values that are VideoRecording instances; null is
 * rejected.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class TypeMatchFilter<T> implements Filter {
    public static final TypeMatchFilter INSTANCE = new TypeMatchFilter<>();

    @Override
    public final boolean test(Object o) {
        return (MediaItem) o instanceof VideoRecording;
    }
}
