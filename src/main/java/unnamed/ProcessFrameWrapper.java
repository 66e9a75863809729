/*
 * Maps a component graph to a new ProcessFrame built from it on every call; the shared INSTANCE
 * holds no state.
 */
package unnamed;

public final class ProcessFrameWrapper extends LambdaBase implements ResultFunction {

    public static final ProcessFrameWrapper INSTANCE = new ProcessFrameWrapper();

    public ProcessFrameWrapper() {
        super(1);
    }

    @Override
    public final Object apply(Object o) {
        ComponentGraph graph = (ComponentGraph) o;
        return new ProcessFrame(graph);
    }


}
