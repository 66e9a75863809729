/*
 * Supplier that, on each invoke, asks the stored factory to create a LazyHolder2 from the stored
 * component graph.
 */
package unnamed;

public final class CameraStateProvider extends AbstractLambda implements ResultSupplier {

    public final ComponentGraph graph;

    public final ComponentFactory3 factory;

    @Override
    public final Object invoke() {
        return (LazyHolder2) this.factory.create(LazyHolder2.class, this.graph);
    }

    public CameraStateProvider(ComponentGraph graph, ComponentFactory3 factory) {
        // The 0 passed up matches invoke taking no arguments.
        super(0);
        this.graph = graph;
        this.factory = factory;
    }

}
