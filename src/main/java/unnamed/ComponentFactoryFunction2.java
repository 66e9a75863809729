/*
 * Single-argument function that casts its input to a ComponentScope and returns whatever the
 * wrapped factory produces for that scope.
 */
package unnamed;

public final class ComponentFactoryFunction2 extends AbstractLambda implements UnaryFunction {
    /**
     * Delegate that creates the result; it receives the scope unchanged.
     */
    public final UnaryFunction factory;

    @Override
    public final Object apply(Object obj) {
        ComponentScope scope = (ComponentScope) obj;
        TextUtils2.appendSimpleName(TouchHandler.class, TextUtils2.newBuilder("MultiComponentFactory#"));
        return this.factory.apply(scope);
    }

    public ComponentFactoryFunction2(UnaryFunction factory) {
        super(1);
        this.factory = factory;
    }
}
