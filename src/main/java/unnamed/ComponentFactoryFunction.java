/*
 * One-argument function that treats its input as a ComponentGraph and returns whatever delegate
 * produces for that graph.
 */
package unnamed;

public final class ComponentFactoryFunction extends AbstractLambda implements ResultFunction {

    public final ResultFunction delegate;

    public ComponentFactoryFunction(ResultFunction function) {
        super(1);
        this.delegate = function;
    }

    @Override
    public final Object apply(Object scopedPackProvider) {
        // The cast throws ClassCastException for any other input type, before delegate runs.
        ComponentGraph componentGraph = (ComponentGraph) scopedPackProvider;
        StringBuilder stringBuilder = TextUtils2.newBuilder("MultiComponentFactory#");
        Class cls = BitmojiRequestListener.class;
        TextUtils2.appendSimpleName(cls, stringBuilder);
        return this.delegate.apply(componentGraph);
    }
}
