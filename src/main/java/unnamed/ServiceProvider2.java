/*
 * Supplier that asks the component factory for a SearchInteractor for the held component graph,
 * with a fresh create call on each invoke.
 */
package unnamed;

public final class ServiceProvider2 extends AbstractLambda implements ResultSupplier {
    public final ComponentGraph component;
    public final ComponentFactory3 registry;

    public ServiceProvider2(ComponentGraph componentGraph, ComponentFactory3 componentFactory) {
        super(0);
        this.component = componentGraph;
        this.registry = componentFactory;
    }

    @Override
    public final Object invoke() {
        return (SearchInteractor) this.registry.create(SearchInteractor.class, this.component);
    }
}
