/*
 * One-argument function that casts its input to ComponentGraph and returns whatever the delegate
 * produces for it.
 */
package unnamed;

public final class MultiComponentFunction extends AbstractLambda implements ResultFunction {

    public final ResultFunction delegate;

    public MultiComponentFunction(ResultFunction resultFunction) {
        super(1);
        this.delegate = resultFunction;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a ComponentGraph fails this cast before the delegate is reached.
        ComponentGraph componentGraph = (ComponentGraph) obj;
        TextUtils2.appendSimpleName(MultiComponent.class, TextUtils2.newBuilder("MultiComponentFactory#"));

        return this.delegate.apply(componentGraph);
    }
}
