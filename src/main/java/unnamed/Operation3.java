/*
 * Runs a named operation on a core manager taken from a component graph. For a Uri2 input, it
 * installs a PlaybackDelegate for that uri and sets the AR playback type. execute does the work
 * synchronously and returns Unit2, or returns defaultValue once the graph is disposed. resolve
 * calls execute directly, resolveSingle defers it to an Operation3Task, and resolveObservable
 * converts that single. When listeners are registered, each call is timed with the graph's clock
 * and every listener gets the elapsed milliseconds.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.MetadataRecordingType;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class Operation3 implements RequestResolver {
    public final ComponentGraph graph;
    public final Object defaultValue;
    public final LensButtonViewModel metrics;
    public final String name;
    public final boolean traceEnabled;
    public final boolean checkThread;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final Schedulers2 clock;

    public final Object execute(Object input) {
        Object result;
        // The clock is read only when at least one listener will see the result.
        boolean timed = !this.listeners.isEmpty();
        long start = timed ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        if (!this.graph.disposed) {
            CoreManagerProvider provider = this.graph.coreManagerProvider;
            CoreManagerHolder holder = provider.holder.getValue();
            // The holder records the thread that owns the core manager; a call from any other
            // thread throws before the manager is touched and before listeners are told.
            if (this.checkThread && holder.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(new StringBuilder("Called on a thread with id [")
                        .append(Thread.currentThread().getId())
                        .append("] while expecting id [")
                        .append(holder.threadId)
                        .append(']')
                        .toString());
            }
            LSCoreManagerWrapper coreManager = holder.coreManager;
            if (this.checkThread) {
                CoreManagerProvider.bind(provider, coreManager);
            }
            // Any input that is not a Uri2 fails here with ClassCastException.
            Uri2 uri2 = (Uri2) input;
            coreManager.setMetadataPlaybackDelegate(new PlaybackDelegate(uri2));
            coreManager.setMetadataPlaybackType(MetadataRecordingType.AR);
            result = Unit2.INSTANCE;
        } else {
            result = null;
        }
        // A disposed graph yields defaultValue instead of null.
        if (result == null) {
            result = this.defaultValue;
        }
        if (timed) {
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
            // Listeners run on the calling thread; the copy-on-write list lets listeners be added
            // or removed during this loop.
            for (OperationListener listener : this.listeners) {
                listener.onExecuted(elapsed);
            }
        }
        return result;
    }

    @Override
    public final Object resolve(Object obj) {
        return execute(obj);
    }

    @Override
    public final Single resolveSingle(Object obj) {
        // Disposal is checked only when resolveSingle is called; if the graph is disposed later,
        // the outcome depends on Operation3Task.
        if (this.graph.disposed) {
            return Single.just(this.defaultValue);
        }
        return Single.create(new Operation3Task(this, obj));
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit timeUnit) {
        return Observable2.create(new ListenerSource(this)).flatMap(new IntervalMapper3(this, timeout, timeUnit));
    }

    @Override
    public final String toString() {
        return new StringBuilder("Operation[name: ")
                .append(this.name)
                .append(", defaultValue: ")
                .append(this.defaultValue)
                .append(", trace: ")
                .append(this.traceEnabled)
                .append(']')
                .toString();
    }

    @Override
    public final Observable2 resolveObservable(Object obj) {
        return resolveSingle(obj).toObservable();
    }

    public Operation3(ComponentGraph graph, String name, Object defaultValue) {
        this.graph = graph;
        // Both flags are fixed to true here, so every execute performs the thread check and the
        // binding.
        this.traceEnabled = true;
        this.name = name;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = graph.clock;
        this.metrics = graph.metrics;
    }
}
