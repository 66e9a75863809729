/*
 * Stateless singleton lazy source whose get always returns EngineFactory.INSTANCE.
 */
package unnamed;

public final class DefaultConfigProvider<T> implements LazySource {
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider<>();

    @Override
    public final Object get() {
        return EngineFactory.INSTANCE;
    }
}
