/*
 * Casts its argument to ComponentGraph and returns whatever the wrapped ResultFunction yields for
 * it; a non-graph argument throws ClassCastException.
 */
package unnamed;

public final class CountingMapper extends AbstractLambda implements ResultFunction {
    public final ResultFunction delegate;

    @Override
    public final Object apply(Object obj) {
        ComponentGraph componentGraph = (ComponentGraph) obj;
        TextUtils2.appendSimpleName(EventHub.class, TextUtils2.newBuilder("MultiComponentFactory#"));
        return this.delegate.apply(componentGraph);
    }

    public CountingMapper(ResultFunction jc) {
        super(1);
        this.delegate = jc;
    }
}
