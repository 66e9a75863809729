/*
 * Named operation resolved against a component graph, falling back to a default value once the
 * graph is disposed. On a disposed graph, observe() and fetch() return that default at once;
 * otherwise they defer the work to a SubscribeOnSource. resolve() runs resolveNow() directly on
 * the calling thread. resolveNow() requires the thread that owns the graph's core manager. While
 * listeners are registered, it times the call on the graph's clock and reports the elapsed
 * milliseconds to each listener.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DeferredOperation implements RequestResolver {
    public final LensButtonViewModel scheduler;
    /**
     * Set false by the constructor and read only by toString(), where it prints after "trace: ".
     */
    public final boolean internal;
    public final Object defaultValue;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    /**
     * Set true by the constructor; gates the owning-thread check and the attach step in
     * resolveNow().
     */
    public final boolean logging;
    public final OperationScope transport;
    public final Schedulers2 clock;
    public final ComponentGraph context;
    public final String name;

    public DeferredOperation(ComponentGraph graph, String str, Object obj, OperationScope scope) {
        this.context = graph;
        this.internal = false;
        this.name = str;
        this.logging = true;
        this.defaultValue = obj;
        this.transport = scope;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = graph.settings;
        this.scheduler = graph.appComponent;
    }

    @Override
    public final DeferredValue observe(Object obj) {
        // A disposed graph yields the default value without creating any deferred work.
        if (this.context.disposed) {
            return DeferredValue.just(this.defaultValue);
        }
        return DeferredValue.create(new SubscribeOnSource(this, obj));
    }

    @Override
    public final Observable2 fetch(Object obj) {
        return observe(obj).toObservable();
    }

    public final Object resolveNow(Object obj) {
        // The clock is read only when a listener exists; otherwise startTime stays 0.
        boolean timed = !this.listeners.isEmpty();
        long startTime = timed ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0L;
        ComponentGraph graph = this.context;
        boolean checkThread = this.logging;
        EffectThreadHolder holder = graph.sessionHolder;
        if (!graph.disposed) {
            CoreManagerHolder state = holder.coreState.getValue();
            // Must run on the thread that owns the core manager
            if (checkThread && state.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilders.appendLongThenChar(StringBuilders.appendThreadIdAndString(StringBuilders.newBuilder("Called on a thread with id ["), "] while expecting id ["), state.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = state.coreManager;
            if (checkThread) {
                EffectThreadHolder.attach(holder, coreManager);
            }
            // The argument must be a Pair2 whose second element is a Disposable; that Disposable
            // is registered with the scope's lifecycle disposables.
            Disposable disposable = (Disposable) ((Pair2) obj).second;
            this.transport.lifecycle.disposables.add(disposable);
            throw null;
        }
        // Only a disposed graph reaches here, so the result is the default value.
        Object value = this.defaultValue;
        if (timed) {
            // Example: a start read of 1000 ms and an end read of 1004 ms give onElapsed(4) for
            // every listener in the list's snapshot.
            long elapsed = this.clock.getDuration(TimeUnit.MILLISECONDS) - startTime;
            for (OperationListener listener : this.listeners) {
                listener.onElapsed(elapsed);
            }
        }
        return value;
    }

    @Override
    public final Object resolve(Object obj) {
        return resolveNow(obj);
    }

    @Override
    public final Observable2<TimeoutResult> resolveWithTimeout(long timeout, TimeUnit timeUnit) {
        // Wraps this operation in a ProducerSubscription stream and switches each emission to a
        // TimeoutFunction bounded by the given timeout and unit.
        return Observable2.create(new ProducerSubscription(this)).switchMap(new TimeoutFunction(this, timeout, timeUnit));
    }

    @Override
    public final String toString() {
        return StringBuilders.appendBooleanThenChar(StringBuilders.newBuilder("Operation[name: ").append(this.name).append(", defaultValue: ").append(this.defaultValue).append(", trace: "), this.internal, ']');
    }
}
