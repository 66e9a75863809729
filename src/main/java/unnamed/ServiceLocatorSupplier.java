/*
 * Defers creation of a LogSinkHolder: each invoke asks the service locator to create one for the
 * stored component graph, so every call is a new create request.
 */
package unnamed;

public final class ServiceLocatorSupplier extends AbstractLambda implements ResultSupplier {
    public final ComponentGraph filtersComponent;
    public final ComponentFactory3 serviceLocator;

    public ServiceLocatorSupplier(ComponentGraph filtersComponent, ComponentFactory3 serviceLocator) {
        super(0);
        this.filtersComponent = filtersComponent;
        this.serviceLocator = serviceLocator;

    }

    @Override
    public final Object invoke() {
        return (LogSinkHolder) serviceLocator.create(LogSinkHolder.class, filtersComponent);
    }

}
