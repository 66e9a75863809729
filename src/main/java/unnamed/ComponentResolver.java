/*
 * A zero-argument callable that, when invoked, asks the stored factory to create a
 * LensCoreComponent from the stored graph and returns the result.
 */
package unnamed;

public final class ComponentResolver extends AbstractLambda implements ResultSupplier {
    public final ComponentFactory3 componentRegistry;
    public final ComponentGraph dataSource;

    public ComponentResolver(ComponentGraph dataSource, ComponentFactory3 componentRegistry) {
        super(0);
        this.dataSource = dataSource;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final Object invoke() {
        return (LensCoreComponent) this.componentRegistry.create(LensCoreComponent.class, this.dataSource);
    }
}
