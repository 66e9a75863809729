/*
 * Emits the events of a Lifecycle held through a weak reference, by attaching an emitting observer
 * on the main thread and storing an ObserverRemovalTask as the emitter's disposable.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.belrorix.camerakit.common.EmittingLifecycleObserver;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link AsyncAction} that emits the {@link androidx.lifecycle.Lifecycle.Event} instances of a weakly
 * referenced {@link Lifecycle}.
 */
public final class LifecycleEventSource<T> implements AsyncAction<Lifecycle.Event> {
    public final WeakReference activityRef;

    public LifecycleEventSource(WeakReference activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void run(EventEmitter<Lifecycle.Event> source) {
        Lifecycle lifecycle = (Lifecycle) activityRef.get();
        TypedObserver<Lifecycle.Event> emitter = (TypedObserver<Lifecycle.Event>) source;
        // A collected lifecycle or an already disposed emitter ends the call with no observer
        // created and nothing emitted.
        if (!emitter.isDisposed() && lifecycle != null) {
            MainThread.assertMainThread();
            EmittingLifecycleObserver observer = new EmittingLifecycleObserver(emitter);
            lifecycle.a(observer);
            // The removal task is stored in the emitter's atomic reference slot, so it is tied to
            // the emitter's disposal.
            DisposableReferences.set((AtomicReference) emitter,
                Preconditions2.requireNonNull(new ObserverRemovalTask(lifecycle, observer)));
        }
    }
}
