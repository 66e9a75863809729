package unnamed;

/**
 * Makes lens list features.
 */
public final class LensListFeatureFactory {
    public static final LensListFeatureFactory INSTANCE = new LensListFeatureFactory();
}
