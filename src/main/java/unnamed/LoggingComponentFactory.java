/*
 * Casts the input to ComponentGraph, so any other type throws ClassCastException, then returns
 * whatever the wrapped factory produces for it.
 */
package unnamed;

public final class LoggingComponentFactory extends AbstractLambda implements ResultFunction {
    public final ResultFunction delegate;

    public LoggingComponentFactory(ResultFunction factory) {
        super(1);
        this.delegate = factory;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentGraph graph = (ComponentGraph) obj;
        TextUtils2.appendSimpleName(LensEventRelay.class, TextUtils2.newBuilder("MultiComponentFactory#"));
        return this.delegate.apply(graph);
    }
}
