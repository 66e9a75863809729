/*
 * Runs one tracked operation against the core session of a ComponentGraph. runOperation records
 * the tracking-data path of its input on the session's core manager and turns frame timestamp
 * correction off. execute calls it directly, defer wraps this and the input in an OperationSource
 * inside a SingleStream, and toSingle turns that into an ObservableStream. On a disposed graph,
 * defaultValue is used in place of the work. Registered OperationListeners get the elapsed
 * milliseconds of each run, measured with the graph's settings.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TrackedOperation implements RequestResolver {
    public final ComponentGraph context;
    public final Object defaultValue;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final String name;
    public final boolean traceEnabled;
    public final TimeConverter clock;
    public final boolean checkThread;
    public final MediaComponent sink;

    @Override
    public final String toString() {
        StringBuilder append = TextUtils2.newBuilder("Operation[name: ").append(this.name).append(", defaultValue: ");
        append.append(this.defaultValue).append(", trace: ");
        return TextUtils2.appendBooleanAndClose(append, this.traceEnabled, ']');
    }

    @Override
    public final Object execute(Object input) {
        return runOperation(input);
    }

    @Override
    public final ObservableStream<LoadedAsset> resolveWithTimeout(long t, TimeUnit timeUnit) {
        // Builds the stream from a LazyEmitter over this operation, then applies a
        // TimeoutTransformer that gets t and timeUnit.
        return ObservableStream.create(new LazyEmitter(this)).transform(new TimeoutTransformer(this, t, timeUnit));
    }

    @Override
    public final SingleStream defer(Object input) {
        // disposed is read once, when defer is called. A graph that is disposed at that moment
        // yields a single of defaultValue, without any session work.
        return this.context.disposed ? SingleStream.fromValue(this.defaultValue) : SingleStream.create(new OperationSource(this, input));
    }

    @Override
    public final ObservableStream toSingle(Object input) {
        return defer(input).toObservableStream();
    }

    public TrackedOperation(ComponentGraph owner, String operationName, Object defaultValue) {
        this.context = owner;
        // traceEnabled and checkThread are always true. traceEnabled is read only by toString,
        // while checkThread enables both the thread check and bindCore.
        this.traceEnabled = true;
        this.name = operationName;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = owner.settings;
        this.sink = owner.component;
    }

    public final Object runOperation(Object o) {
        // XOR with true negates isEmpty. With no listeners the clock is never read, so a run
        // without listeners costs no timing calls.
        boolean isNotEmpty = this.listeners.isEmpty() ^ true;
        long millis = isNotEmpty ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0;
        ComponentGraph graph = this.context;
        boolean shouldCheckThread = this.checkThread;
        CoreSessionHolder holder = graph.sessionHolder;
        Object result;
        if (!graph.disposed) {
            // If the calling thread is not the one stored in session.threadId, the check below
            // throws IllegalStateException before anything reaches the core manager.
            CoreSession session = holder.session.getValue();
            // The core session may only be used from the thread that owns it
            if (shouldCheckThread && session.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextUtils2.appendLongAndClose(TextUtils2.appendThreadIdAndString(TextUtils2.newBuilder("Called on a thread with id ["), "] while expecting id ["),
                        session.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = session.coreManager;
            if (shouldCheckThread) {
                // This runs after the thread check has passed, so binding happens only on the
                // owning thread.
                CoreSessionHolder.bindCore(holder, coreManager);
            }
            // The cast requires a TrackingDataRecord. Any other input throws ClassCastException
            // before the core manager records anything, which leaves timestamp correction
            // untouched.
            coreManager.addRecordedTrackingDataWithPath(TrackingDataPaths.pathOf((TrackingDataRecord) o));
            coreManager.setFrameTimestampCorrectionEnabled(false);
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        // result is null only on the disposed path, so a disposed graph returns defaultValue,
        // which may itself be null.
        if (result == null) {
            result = this.defaultValue;
        }
        if (isNotEmpty) {
            // For example, clock readings of 1000 and 1012 give each listener a duration of 12. If
            // the thread check threw, the method exits early and no listener is told anything.
            long duration = this.clock.getDuration(TimeUnit.MILLISECONDS) - millis;
            for (OperationListener listener : this.listeners) {
                listener.onOperationTimed(duration);
            }
        }
        return result;
    }
}
