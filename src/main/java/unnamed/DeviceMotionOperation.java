/*
 * Operation that installs a device motion tracker on the core manager. It guards the call with a
 * thread check and skips the work once the component graph is disposed. execute times the call
 * with the graph's clock when listeners are registered and reports the elapsed milliseconds to
 * each of them. observe and fetch defer the work into a single-value result, while resolve runs it
 * directly. In the disposed case the configured default value is returned instead of the unit
 * result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.DeviceMotionTracker;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DeviceMotionOperation implements RequestResolver {
    public final ComponentGraph context;
    public final boolean traceEnabled;
    public final String name;
    public final boolean requiresMainThread;
    public final Object defaultValue;
    public final ResultSupplier trackerFactory;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final TimeConverter clock;
    public final MediaComponent scheduler;

    public DeviceMotionOperation(ComponentGraph componentGraph, String str, Object obj, ResultSupplier resultSupplier) {
        this.context = componentGraph;
        this.traceEnabled = false;
        this.name = str;
        this.requiresMainThread = true;
        this.defaultValue = obj;
        this.trackerFactory = resultSupplier;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = componentGraph.settings;
        this.scheduler = componentGraph.appComponent;
    }

    public Object execute() {
        // Timing happens only when at least one listener is registered; otherwise the start time
        // stays 0 and no report is made.
        boolean z = true ^ this.listeners.isEmpty();
        long duration = z ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0;
        boolean checkThread = this.requiresMainThread;
        CoreManagerProvider coreProvider = this.context.coreProvider;
        Object obj;
        if (!this.context.disposed) {
            // The handle is obtained lazily from the provider and supplies both the owning thread
            // id and the core manager.
            CoreThreadHandle handle = coreProvider.lazyHandle.getValue();
            // The core may only be touched from the thread that owns it
            if (checkThread && handle.threadId != Thread.currentThread().getId()) {
                // Fails before any core call is made, so the tracker is never set from the wrong
                // thread.
                throw new IllegalStateException(StringBuilders.appendLongThenChar(StringBuilders.appendText(StringBuilders.newBuilder("Called on a thread with id ["), "] while expecting id ["), handle.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = handle.coreManager;
            if (checkThread) {
                // With the thread check on, the provider is asked to ensure the manager is
                // attached before it is used.
                CoreManagerProvider.ensureAttached(coreProvider, coreManager);
            }
            // The factory is invoked once per execution, and its result is cast to the tracker
            // type, so a factory returning anything else fails here.
            coreManager.setDeviceMotionTracker((DeviceMotionTracker) this.trackerFactory.invoke());
            obj = UnitValue.INSTANCE;
        } else {
            obj = null;
        }
        // Covers the disposed path: null is replaced by the default value, which can itself be
        // null.
        if (obj == null) {
            obj = this.defaultValue;
        }
        if (z) {
            // Elapsed time in milliseconds; e.g. a start of 1000 and an end of 1012 gives 12,
            // which is passed to every listener.
            long duration2 = this.clock.getDuration(TimeUnit.MILLISECONDS) - duration;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during this loop do not change this pass.
            for (OperationListener listener : this.listeners) {
                listener.onExecuted(duration2);
            }
        }
        return obj;
    }

    @Override
    public LensNvResult observe(Object obj) {
        // When the graph is disposed, the default is emitted at once and no work is deferred.
        if (this.context.disposed) {
            return LensNvResult.just(this.defaultValue);
        }
        return LensNvResult.create(new DeferredOperation(this, obj));
    }

    @Override
    public Observable2 fetch(Object obj) {
        return observe(obj).toObservable();
    }

    @Override
    public Object resolve(Object obj) {
        return execute();
    }

    @Override
    public Observable2<LoadedAsset> resolveWithTimeout(long j, TimeUnit timeUnit) {
        // The timeout and unit are passed to the mapper that is applied to each item the created
        // observable emits.
        return Observable2.create(new ItemListSource2(this)).flatMap(new IntervalMapper5(this, j, timeUnit));
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("Operation[name: ");
        newBuilder.append(this.name);
        newBuilder.append(", defaultValue: ");
        newBuilder.append(this.defaultValue);
        newBuilder.append(", trace: ");
        return StringBuilders.appendBoolThenChar(newBuilder, this.traceEnabled, ']');
    }
}
