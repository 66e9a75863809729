/*
 * Wraps one core call, which sets whether the core manager prefers an online depth provider, as an
 * operation that can run directly or as a deferred single or observable. Both single and run check
 * the session's disposed flag. single returns the default value at once, and run checks again when
 * it executes, since the session can be disposed in between. Registered listeners receive the
 * elapsed milliseconds of every run, and traces joins an OperationTraceSource with a
 * PeriodicTimerMapper for the given timeout.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TracedOperation implements EffectOperation {
    public final ComponentGraph session;
    public final boolean traced;
    public final String name;
    public final boolean checkThread;
    public final Object defaultValue;
    /**
     * Copy-on-write so that listeners can be added or removed while run iterates; each run sees a
     * snapshot of the list.
     */
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final TimeConverter clock;
    public final MediaComponent component;

    public TracedOperation(ComponentGraph effectSession, String debugName, Object defaultValue) {
        this.session = effectSession;
        this.traced = false;
        this.name = debugName;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = effectSession.timeConverter;
        this.component = effectSession.mediaComponent;
    }

    @Override
    public final RxSingle single(Object input) {
        return !this.session.disposed ? RxSingle.a(new SubscribeOnSource2(this, input)) : RxSingle.b(this.defaultValue);
    }

    @Override
    public final BridgedObservable observable(Object input) {
        BridgedObservable f;
        f = single(input).f();
        return f;
    }

    // Applies the input on the core manager, falling back to the default value once the session is disposed,
    // and reports the elapsed time to the registered listeners.
    public final Object run(Object input) {
        // The clock is read only when a listener is registered, so untraced runs skip both time
        // lookups; otherwise start stays 0 and is never used.
        boolean tracing = !this.listeners.isEmpty();
        long start = tracing ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        ComponentGraph session = this.session;
        boolean checkThread = this.checkThread;
        CoreManagerHolder holder = session.coreHolder;
        Object result;
        if (!session.disposed) {
            CoreSession coreSession = holder.lazySession.getValue();
            // The core session is bound to one thread, so a call from any other thread fails here
            // before it touches the core manager.
            if (checkThread && coreSession.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilders.finish(StringBuilders.append(
                        StringBuilders.start("Called on a thread with id ["), "] while expecting id ["),
                        coreSession.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = coreSession.coreManager;
            if (checkThread) {
                CoreManagerHolder.prepare(holder, coreManager);
            }
            // The input must be a Boolean; any other type throws ClassCastException after the
            // thread check and the prepare step.
            coreManager.setPreferOnlineDepthProvider((Boolean) input);
            result = KotlinUnit.a;
        } else {
            result = null;
        }
        if (result == null) {
            result = this.defaultValue;
        }
        if (tracing) {
            // Example: a start of 1000 and an end of 1012 record 12 for each listener, even when
            // the default value was returned.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
            for (OperationListener listener : this.listeners) {
                listener.record(elapsed);
            }
        }
        return result;
    }

    @Override
    public final Object execute(Object input) {
        return run(input);
    }

    @Override
    public final BridgedObservable<LoadedAsset> traces(long timeout, TimeUnit timeUnit) {
        BridgedObservable<LoadedAsset> h = BridgedObservable.a(new OperationTraceSource(this)).h(new PeriodicTimerMapper(this, timeout, timeUnit));
        return h;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.finish(StringBuilders.start("Operation[name: ").append(this.name).append(", defaultValue: ")
                .append(this.defaultValue).append(", trace: "), this.traced, ']');
    }
}
