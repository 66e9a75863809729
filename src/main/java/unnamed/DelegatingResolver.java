package unnamed;

public final class DelegatingResolver implements ServiceLocator2 {
    public final ServiceRegistry delegate;

    public DelegatingResolver(ServiceRegistry delegate) {
        this.delegate = delegate;
    }

    @Override
    public final <T> T getService(final Class<T> clazz) {
        return delegate.getService(clazz);
    }
}
