/*
 * Single-argument function that casts its input to ComponentGraph and returns whatever the wrapped
 * Action returns for it.
 */
package unnamed;

public final class ComponentFactoryWrapper extends AbstractLambda implements Action {
    public final Action $delegate;

    public ComponentFactoryWrapper(Action action) {
        // Arity 1 is passed to the base lambda type.
        super(1);
        this.$delegate = action;
    }

    @Override // unnamed.Action
    public final Object apply(Object obj) {
        ComponentGraph componentGraph = (ComponentGraph) obj;
        TextUtils2.appendClassName(TrackingController.class, TextUtils2.newBuilder("MultiComponentFactory#"));
        return this.$delegate.apply(componentGraph);
    }
}
