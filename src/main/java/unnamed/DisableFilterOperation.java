/*
 * Turns off one effect on the lens core manager, named by the argument, as a named operation that
 * gives back its default value once the component graph is disposed. perform does the work
 * synchronously and must run on the thread recorded in the session's current core manager holder.
 * applyOperation returns the default at once for a disposed graph and otherwise hands this
 * operation and its argument to an emitter adapter. When listeners are registered, each perform
 * call is timed with the graph's clock.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DisableFilterOperation implements RequestResolver {
    public final ComponentGraph graph;
    public final boolean traced;
    public final String name;
    public final boolean checkThread;
    public final Object defaultValue;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final TimeConverter clock;
    public final MediaComponent media;

    public DisableFilterOperation(ComponentGraph graph, String str, Object obj) {
        this.graph = graph;
        this.traced = true;
        this.name = str;
        this.checkThread = true;
        this.defaultValue = obj;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = graph.settings;
        this.media = graph.appComponent;
    }

    @Override
    public final LensNvResult applyOperation(Object obj) {
        if (this.graph.disposed) {
            return LensNvResult.ofValue(this.defaultValue);
        }
        return LensNvResult.create(new ObservableEmitterAdapter(this, obj));
    }

    @Override
    public final Observable2 applySingle(Object obj) {
        return applyOperation(obj).toObservable();
    }

    public final Object perform(Object obj) {
        boolean empty = this.listeners.isEmpty();
        int i = 1;
        boolean timed = !empty;
        // The clock is read only when a listener exists, so calls with no listeners skip both
        // reads and start stays 0.
        long start = timed ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0L;
        ComponentGraph graph = this.graph;
        boolean checkThread = this.checkThread;
        boolean active = !graph.disposed;
        SessionHolder holder = graph.sessionHolder;
        Object result;
        if (active) {
            CoreManagerHolder value = holder.current.getValue();
            // The ternary gives 0 only when the ids differ, so this throws whenever the calling
            // thread is not the holder's recorded thread.
            if (checkThread && (value.threadId != Thread.currentThread().getId() ? 0 : i) == 0) {
                throw new IllegalStateException(TextUtils2.appendLongThenChar(TextUtils2.appendThreadIdAndString(
                        TextUtils2.newBuilder("Called on a thread with id ["), "] while expecting id ["),
                        value.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = value.coreManager;
            if (checkThread) {
                SessionHolder.checkCoreManager(holder, coreManager);
            }
            // The argument must be a NonEmptyString; its value names the effect and false disables
            // it.
            coreManager.setEffectEnabled(((NonEmptyString) obj).value, false);
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        // A disposed graph leaves result null, so the caller gets defaultValue, the same value
        // applyOperation gives for a disposed graph.
        if (result == null) {
            result = this.defaultValue;
        }
        // If the thread check threw, this is never reached and no listener hears about the call.
        if (timed) {
            long elapsed = this.clock.getDuration(TimeUnit.MILLISECONDS) - start;
            for (OperationListener listener : this.listeners) {
                listener.onTiming(elapsed);
            }
        }
        return result;
    }

    @Override
    public final Object apply(Object obj) {
        return perform(obj);
    }

    @Override
    public final Observable2<LoadedAsset> observeLoaded(long j, TimeUnit timeUnit) {
        return Observable2.create(new EmitterSubscriber(this)).switchMapWith(new IntervalMapper2(this, j, timeUnit));
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBoolThenChar(TextUtils2.newBuilder("Operation[name: ").append(this.name)
                .append(", defaultValue: ").append(this.defaultValue).append(", trace: "), this.traced, ']');
    }
}
