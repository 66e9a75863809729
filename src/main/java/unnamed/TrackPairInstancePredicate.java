/*
 * Shared filter that passes only TrackPair instances; null and every other type fail.
 */
package unnamed;

public final class TrackPairInstancePredicate<T> implements Filter<Object> {

    public static final TrackPairInstancePredicate INSTANCE = new TrackPairInstancePredicate<>();

    @Override
    public final boolean test(final Object o) {
        return o instanceof TrackPair;
    }
}
