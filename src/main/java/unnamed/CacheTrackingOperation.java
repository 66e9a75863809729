/*
 * Runs one core-manager call, caching tracking data by timestamp with a Boolean argument, as a
 * resolver operation. It can run right away through resolve, or be deferred as a single or
 * observable through observe and fetch. Once the component graph is disposed, every path yields
 * defaultValue and the core manager is not called. executeCached makes sure the call runs on the
 * thread recorded in the core-manager holder. When listeners are registered, it also reports the
 * elapsed milliseconds to each of them.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class CacheTrackingOperation implements RequestResolver {
    public final MediaComponent logger;
    public final String name;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final ComponentGraph tracker;
    public final Object defaultValue;
    public final TimeConverter clock;
    public final boolean requiresThread;
    public final boolean traceEnabled;

    public CacheTrackingOperation(ComponentGraph graph, String name, Object defaultValue) {
        tracker = graph;
        traceEnabled = false;
        this.name = name;
        requiresThread = true;
        this.defaultValue = defaultValue;
        listeners = new CopyOnWriteArrayList<>();
        clock = graph.settings;
        logger = graph.appComponent;
    }

    @Override
    public final LensNvResult observe(Object object) {
        // A disposed graph gives an already-completed single holding defaultValue, so the source
        // is never created.
        LensNvResult result = this.tracker.disposed ? LensNvResult.just(this.defaultValue) : LensNvResult.create(new OperationSingleSource(this, object));
        return result;
    }

    @Override
    public final Observable2 fetch(Object object) {
        return this.observe(object).toObservable();
    }

    public final Object executeCached(Object object) {
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when someone listens; otherwise start stays 0 and is never used.
        long start = hasListeners ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0L;
        ComponentGraph tracker = this.tracker;
        boolean requiresThread = this.requiresThread;
        CoreManagerProvider provider = tracker.coreManagerProvider;
        Object result;
        if (!tracker.disposed) {
            CoreManagerHolder holder = provider.holder.getValue();
            // requiresThread is set to true in the constructor, so a call from any thread but the
            // holder's throws, naming both thread ids.
            if (requiresThread && holder.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextUtils2.appendLongThenChar(TextUtils2.appendThreadIdAndString(TextUtils2.newBuilder("Called on a thread with id ["), "] while expecting id ["),
                        holder.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = holder.coreManager;
            if (requiresThread) {
                CoreManagerProvider.checkCoreManager(provider, coreManager);
            }
            // The argument is cast to Boolean, so any other type fails with a ClassCastException
            // before the core manager runs.
            coreManager.cacheTrackingDataByTimestamp((Boolean) object);
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        // Only the disposed branch leaves result null, so a disposed graph returns defaultValue
        // and a live one returns UnitValue.INSTANCE.
        if (result == null) {
            result = this.defaultValue;
        }
        if (hasListeners) {
            // For example, a start reading of 1000 and an end reading of 1012 give each listener
            // 12 milliseconds.
            long elapsed = this.clock.getDuration(TimeUnit.MILLISECONDS) - start;
            for (OperationListener listener : this.listeners) {
                listener.onExecuted(elapsed);
            }
        }
        return result;
    }

    @Override
    public final Object resolve(Object object) {
        return this.executeCached(object);
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit timeUnit) {
        return Observable2.create(new OperationEventSource(this)).switchMap(new OperationTimeoutMapper(this, timeout, timeUnit));
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append("Operation[name: ");
        stringBuilder = stringBuilder.append(this.name);
        stringBuilder = stringBuilder.append(", defaultValue: ");
        stringBuilder = stringBuilder.append(this.defaultValue);
        stringBuilder = stringBuilder.append(", trace: ");
        stringBuilder = stringBuilder.append(this.traceEnabled);
        stringBuilder = stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
