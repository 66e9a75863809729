/*
 * Function that casts its input to ComponentGraph and returns the delegate's result for that
 * graph.
 */
package unnamed;

public final class TracingComponentFactory extends AbstractLambda implements UnaryFunction {
    public final UnaryFunction delegate;

    public TracingComponentFactory(UnaryFunction delegate) {
        super(1);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object o) {
        ComponentGraph lensComponent = (ComponentGraph) o;
        ext.appendClassName(ClientInterfaceMapper.class, ext.newBuilder("MultiComponentFactory#"));
        return this.delegate.invoke(lensComponent);
    }
}
