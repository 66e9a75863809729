/*
 * Hands out shared operator singletons: defaultMapper gives DefaultTransformer.INSTANCE and
 * identityMapper gives SmoothingTransformer.INSTANCE.
 */
package unnamed;

public final class Transformers {

    public static final Transformers INSTANCE = new Transformers();

    public static <T> Operator<T, T> defaultMapper() {
        return DefaultTransformer.INSTANCE;
    }

    public static <T> Operator<T, T> identityMapper() {
        return SmoothingTransformer.INSTANCE;
    }
}
