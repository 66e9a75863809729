/*
 * Passes the input, cast to ComponentGraph, to the delegate and returns the delegate's result
 * unchanged; an input of any other type fails the cast before the delegate runs.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LoggingMapper extends AbstractLambda implements Action {
    public final Action delegate;

    public LoggingMapper(Action delegate) {
        super(1);
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentGraph graph = (ComponentGraph) obj;
        StringBuilder newBuilder = StringBuilders.newBuilder("MultiComponentFactory#");
        StringBuilders.appendSimpleName(RecordingController.class, newBuilder);
        return this.delegate.apply(graph);
    }
}
