package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps a {@link ConcurrentHashMap} to its live {@link ConcurrentHashMap#values()}.
 */
public final class MapValuesMapper<T, R> implements ThrowingFunction<T, R> {

    public static final MapValuesMapper INSTANCE = new MapValuesMapper();

    @Override
    public final Object apply(Object obj) {
        return ((ConcurrentHashMap) obj).values();
    }
}
