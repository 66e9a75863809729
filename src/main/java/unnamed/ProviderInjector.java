package unnamed;

/**
 * Adapts an Injector to ServiceLocator2 by forwarding each getService lookup unchanged to
 * getInstance.
 */
public final class ProviderInjector implements ServiceLocator2 {
    public final Injector injector;

    public ProviderInjector(Injector injector) {
        super();
        this.injector = injector;
    }

    @Override
    public final <T> T getService(Class<T> type) {
        return this.injector.getInstance(type);
    }
}
