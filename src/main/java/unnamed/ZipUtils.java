package unnamed;

import com.belrorix.camerakit.internal.Observables;

public final class ZipUtils {
    public static ZipUtils instance = null;

    public ZipUtils() {
        instance = this;
    }

    public static <T, U> Observables<Pair2<T, U>> zipPair(Subscribable<T> observable1, Subscribable<U> observable2) {
        return Observables.zip(observable1, observable2, ZipCombiner.INSTANCE);
    }

    static {
        new ZipUtils();
    }
}
