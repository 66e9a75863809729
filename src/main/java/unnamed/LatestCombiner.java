package unnamed;

import com.belrorix.camerakit.internal.dz;

/** Pairs a value with the latest value of another stream. */
public final class LatestCombiner implements dz<Object, Object, SerializablePair<Object, Object>> {
    public static final LatestCombiner INSTANCE = new LatestCombiner();

    @Override
    public final SerializablePair<Object, Object> apply(Object first, Object second) {
        return new SerializablePair<>(first, second);
    }
}
