package unnamed;

public final class ProvideLensComponent extends AbstractLambda implements ResultSupplier {
    public final ComponentGraph graph;
    public final ComponentFactory3 module;

    @Override
    public final Object invoke() {
        // Creates a new LensEventRelay from the graph on each call; nothing is cached.
        return (LensEventRelay) this.module.create(LensEventRelay.class, this.graph);
    }

    public ProvideLensComponent(ComponentGraph componentGraph, ComponentFactory3 componentFactory3) {
        super(0);
        this.graph = componentGraph;
        this.module = componentFactory3;
    }
}
