/*
 * Runs MediaPipelineUtil.releaseState on the owning setup's state as a Callable and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableAdapter<V> implements Callable<Object> {
    public final MediaPipelineSetup owner;

    public CallableAdapter(MediaPipelineSetup setup) {
        this.owner = setup;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The state is read from the owner when call runs, not at construction.
        MediaPipelineUtil.releaseState(this.owner.state);
        return UnitValue.INSTANCE;
    }
}
