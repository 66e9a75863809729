package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BooleanOrCombiner5<T1, T2, R> implements PairFunction<T1, T2, R> {
    @Override
    public final R apply(final T1 t1, final T2 t2) {
        final Boolean other = (Boolean) t2;
        return (R) Boolean.valueOf(((Boolean) t1).booleanValue() || other.booleanValue());
    }
}
