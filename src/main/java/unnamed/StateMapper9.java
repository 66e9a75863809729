/*
 * Shared function that wraps the given ComponentGraph in a new LazyHolder2 on each call.
 */
package unnamed;

public final class StateMapper9 extends AbstractLambda implements ResultFunction {

    public static final StateMapper9 INSTANCE = new StateMapper9();

    public StateMapper9() {
        super(1);
    }

    @Override
    public final Object apply(Object v) {
        ComponentGraph graph = (ComponentGraph) v;
        return new LazyHolder2(graph);
    }

}
