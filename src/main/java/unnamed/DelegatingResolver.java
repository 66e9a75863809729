/*
 * Service locator that forwards every getService lookup unchanged to the wrapped delegate.
 */
package unnamed;

public final class DelegatingResolver implements ServiceLocator2 {
    /**
     * A null delegate makes getService throw NullPointerException.
     */
    public final ServiceLocator2 delegate;

    public DelegatingResolver(ServiceLocator2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final <T> T getService(final Class<T> clazz) {
        return delegate.getService(clazz);
    }
}
