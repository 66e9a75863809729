/*
 * Action wrapper that casts its argument to a component graph and passes it to the delegate
 * action, returning whatever the delegate returns.
 */
package unnamed;

public final class MultiComponentFactoryJob extends FunctionImpl implements Action {
    public final Action delegate;

    @Override
    public final Object invoke(Object obj) {
        ComponentGraph graph = (ComponentGraph) obj;
        TextUtils2.appendSimpleName(ComponentMarker.class, TextUtils2.newBuilder("MultiComponentFactory#"));
        return this.delegate.invoke(graph);
    }

    public MultiComponentFactoryJob(Action delegate) {
        super(1);
        this.delegate = delegate;
    }
}
