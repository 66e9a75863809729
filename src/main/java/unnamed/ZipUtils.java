/*
 * Static helper that zips two sources into a result of pairs; the static block also sets the
 * instance field.
 */
package unnamed;

import com.belrorix.camerakit.internal.PairCombiner2;

public final class ZipUtils {
    public static ZipUtils instance = null;

    public ZipUtils() {
        instance = this;
    }

    public static <T, U> LensNvResult<Pair2<T, U>> zipPair(Subscribable<T> observable1, Subscribable<U> observable2) {
        // PairCombiner2 joins each value from the first source with the matching value from the
        // second.
        return LensNvResult.zip(observable1, observable2, PairCombiner2.INSTANCE);
    }

    static {
        // The constructor stores itself, so instance is non-null once the class is loaded.
        new ZipUtils();
    }
}
