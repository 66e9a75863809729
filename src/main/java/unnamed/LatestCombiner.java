package unnamed;

import com.belrorix.camerakit.internal.dz;

/** Pairs a value with the latest value of another stream. */
public final class LatestCombiner implements dz<Object, Object, ga7<Object, Object>> {
    public static final LatestCombiner INSTANCE = new LatestCombiner();

    @Override
    public final ga7<Object, Object> apply(Object first, Object second) {
        return new ga7<>(first, second);
    }
}
