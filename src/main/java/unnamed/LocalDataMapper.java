/*
 * Stateless function, shared through INSTANCE, that maps a ComponentProvider to its config stream
 * filtered by LoadingPredicate.
 */
package unnamed;

public final class LocalDataMapper<T, R> implements ThrowingFunction {

    public static final LocalDataMapper INSTANCE = new LocalDataMapper<>();

    @Override
    public final Object apply(Object obj) {
        return ((ComponentProvider) obj).getConfigProvider().configs().filter(LoadingPredicate.INSTANCE);
    }
}
