/*
 * Maps a ComponentProvider to the RequestResolver read through requestResolver.getValue() on its
 * config provider, each time apply runs.
 */
package unnamed;

public final class LensExtractor<T, R> implements ThrowingFunction {

    public static final LensExtractor INSTANCE = new LensExtractor<>();

    @Override
    public final Object apply(Object o) {
        return (RequestResolver) ((ComponentProvider) o).getConfigProvider().requestResolver.getValue();
    }
}
