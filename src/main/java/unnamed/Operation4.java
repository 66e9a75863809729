/*
 * Named operation tied to a ComponentGraph that falls back to a fixed default value once the host
 * is disposed, and reports how long each evaluation took to registered OperationListeners.
 * evaluate does the work; apply runs it directly, toMaybe and toSingle defer it behind a
 * DeferredSubscriber unless the host is already disposed, and resolveWithTimeout builds a timed
 * stream from this operation.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class Operation4 implements RequestResolver {
    public final MediaComponent tracer;
    public final CopyOnWriteArrayList<OperationListener> subscribers;
    public final String name;
    public final Object defaultValue;
    public final ComponentGraph host;
    /**
     * Set to true by the constructor; requires evaluation on the thread recorded in the core
     * manager holder.
     */
    public final boolean checkThread;
    /**
     * Set to false by the constructor and only shown in toString.
     */
    public final boolean traceEnabled;
    public final TimeConverter clock;

    public Operation4(ComponentGraph host, String name, Object defaultValue) {
        this.host = host;
        this.traceEnabled = false;
        this.name = name;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.subscribers = new CopyOnWriteArrayList<>();
        this.clock = host.settings;
        this.tracer = host.appComponent;
    }

    public final Object evaluate() {
        // The clock is read only when a listener is registered, so untraced calls skip both reads.
        boolean traced = !this.subscribers.isEmpty();
        long start = traced ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0L;

        ComponentGraph graph = this.host;
        boolean checkThread = this.checkThread;
        EffectThreadHolder holder = graph.sessionHolder;
        if (!graph.disposed) {
            CoreManagerHolder value = (CoreManagerHolder) holder.coreManagerHolder.getValue();
            // Evaluating on a thread whose id differs from the recorded threadId fails with
            // IllegalStateException.
            if (checkThread && value.threadId != Thread.currentThread().getId()) {
                String message = StringHelper.appendLongThenChar(StringHelper.appendText(StringHelper.newBuilder("Called on a thread with id ["), "] while expecting id ["), value.threadId, ']');
                throw new IllegalStateException(message);
            }
            LSCoreManagerWrapper coreManager = value.coreManager;
            if (checkThread) {
                EffectThreadHolder.attach(holder, coreManager);
            }
            throw null;
        }
        Object result = this.defaultValue;
        // Each listener receives the elapsed milliseconds; for example, readings of 100 and 115
        // report 15.
        if (traced) {
            long elapsed = this.clock.getDuration(TimeUnit.MILLISECONDS) - start;
            for (OperationListener listener : this.subscribers) {
                listener.onDuration(elapsed);
            }
        }
        return result;
    }

    @Override
    public final Observable2 toSingle(Object obj) {
        return toMaybe(obj).toObservable();
    }

    @Override
    public final LensNvResult toMaybe(Object obj) {
        // A disposed host yields the default value at once without deferring any work.
        if (this.host.disposed) {
            return LensNvResult.just(this.defaultValue);
        }
        return LensNvResult.create(new DeferredSubscriber(this, obj));
    }

    @Override
    public final Object apply(Object obj) {
        return evaluate();
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit timeUnit) {
        return Observable2.create(new TimingListenerSource(this)).flatMap(new IntervalMapper4(this, timeout, timeUnit));
    }

    @Override
    public final String toString() {
        return StringHelper.appendBoolThenChar(StringHelper.newBuilder("Operation[name: ").append(this.name).append(", defaultValue: ").append(this.defaultValue).append(", trace: "), this.traceEnabled, ']');
    }
}
