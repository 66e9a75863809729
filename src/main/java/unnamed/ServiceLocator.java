/*
 * Zero-argument task that asks the registry to create a TrackingController for the given component
 * graph, and returns it.
 */
package unnamed;

public final class ServiceLocator extends AbstractLambda implements ResultSupplier {

    public final ComponentGraph scope;
    public final ComponentFactory3 registry;

    public ServiceLocator(ComponentGraph scope, ComponentFactory3 registry) {
        super(0);

        this.scope = scope;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        return registry.create(TrackingController.class, scope);
    }

}
