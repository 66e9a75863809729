/*
 * Each invoke narrows the container's registry with TypeFilter4 and returns whatever is registered
 * there for CoreService.
 */
package unnamed;

public final class CoreServiceProvider extends AbstractLambda implements ResultSupplier {
    public final CoreServiceContainer container;

    public CoreServiceProvider(CoreServiceContainer container) {
        super(0);
        this.container = container;
    }

    @Override
    public final Object invoke() {
        return this.container.registry.select(TypeFilter4.INSTANCE).get(CoreService.class);
    }
}
