/*
 * Forwards a ComponentGraph to the wrapped Action and returns that Action's result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MultiComponentFunction2 extends FunctionImpl implements Action {
    public final Action delegate;

    @Override
    public final Object apply(Object input) {
        // Any input that is not a ComponentGraph fails here with ClassCastException before the
        // delegate is reached.
        ComponentGraph graph = (ComponentGraph) input;
        StringBuilder label = StringBuilders.newBuilder("MultiComponentFactory#");
        StringBuilders.appendSimpleName(ProcessFrame.class, label);
        return this.delegate.apply(graph);
    }

    public MultiComponentFunction2(Action delegate) {
        super(1);
        this.delegate = delegate;
    }
}
