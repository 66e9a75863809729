/*
 * Single source that schedules a SaveStateAction on the operation's graph and links the scheduled
 * task to the emitter.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class WorkerSubscriber<T>
implements Subscriber2<Unit2> {


    public WorkerSubscriber(DeviceMotionOperation operation, Object value) {
        super();
        this.operation = operation;
        this.value = value;
    }

    public final DeviceMotionOperation operation;
    public final Object value;

    @Override
    public final void subscribe(SingleEmitter2<Unit2> emitter) {
        // The emitter must be a SingleObserverWrapper, and below it is also treated as an
        // AtomicReference.
        SingleObserverWrapper<Unit2> w =
        (SingleObserverWrapper) emitter;

        boolean b = w.isDisposed();

        // A disposed emitter schedules nothing.
        if (b) {
            return;
        }

        ComponentGraph context = this.operation.context;

        SaveStateAction saveStateAction = new SaveStateAction(this, w);

        Disposable disposable =
        ComponentGraph.scheduleDirect(context, saveStateAction);

        // The scheduled task's disposable is stored in the emitter through DisposableHelper.set.
        DisposableHelper.
            set(
                (AtomicReference) w, disposable
            );
    }
}
