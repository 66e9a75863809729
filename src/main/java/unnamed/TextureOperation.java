/*
 * Fills a texture transformation matrix on the current session's core manager for the output type
 * selected by a MatrixRequest, and returns UnitValue.INSTANCE. When the owning graph is disposed,
 * it returns the configured default value instead. observe defers the work into a SingleResult,
 * fetch converts that into an observable, and resolve calls execute directly on the caller's
 * thread. While listeners are registered, each execution is timed with the graph's clock and the
 * elapsed milliseconds are reported to every listener.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TextureOperation implements RequestResolver {
    public final MediaComponent component;
    public final boolean flag;
    public final ClockProvider clock;
    public final Object defaultValue;
    public final boolean checkThread;
    public final String name;
    public final LSCoreManagerOutputType[] outputTypes;
    public final ComponentGraph owner;
    public final CopyOnWriteArrayList<OperationListener> subscribers;

    public TextureOperation(ComponentGraph componentGraph, String name, Object defaultValue, LSCoreManagerOutputType[] outputTypes) {
        this.subscribers = new CopyOnWriteArrayList<>();
        this.owner = componentGraph;
        this.flag = false;
        this.name = name;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.outputTypes = outputTypes;
        this.clock = componentGraph.settings;
        this.component = componentGraph.appComponent;
    }

    @Override
    public final SingleResult observe(Object arg) {
        // A disposed graph short-circuits to the default value without building the callable.
        if (this.owner.disposed) {
            return SingleResult.just(this.defaultValue);
        }
        return SingleResult.fromCallable(new ExecuteCallable(this, arg));
    }

    @Override
    public final Observable2 fetch(Object arg) {
        return observe(arg).toObservable();
    }

    @Override
    public final Object resolve(Object arg) {
        return execute(arg);
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit unit) {
        return Observable2.create(new ObserverSubscriber(this)).flatMap(new PeriodicTickMapper(this, timeout, unit));
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBoolThenChar(TextUtils2.newBuilder("Operation[name: ").append(this.name).append(", defaultValue: ").append(this.defaultValue).append(", trace: "), this.flag, ']');
    }

    public final Object execute(Object arg) {
        // The clock is read only when someone is listening, so untimed calls skip both clock
        // reads.
        boolean timed = !this.subscribers.isEmpty();
        long now;
        if (timed) {
            now = this.clock.getDuration(TimeUnit.MILLISECONDS);
        } else {
            now = 0;
        }
        ComponentGraph owner = this.owner;
        boolean checkThread = this.checkThread;
        SessionHolder sessionHolder = owner.sessionHolder;
        Object doResult;
        if (!owner.disposed) {
            CoreSession session = sessionHolder.currentSession.getValue();
            // checkThread is always true here, so execute must run on the thread recorded in the
            // session, or it throws.
            if (checkThread && session.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextUtils2.appendLongThenChar(TextUtils2.appendThreadIdAndString(TextUtils2.newBuilder("Called on a thread with id ["), "] while expecting id ["), session.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = session.coreManager;
            if (checkThread) {
                SessionHolder.bindCoreManager(sessionHolder, coreManager);
            }
            // The argument must be a MatrixRequest, and outputIndex must fall within outputTypes.
            MatrixRequest request = (MatrixRequest) arg;
            coreManager.fillResultTextureTransformationMatrix(this.outputTypes[request.outputIndex], request.matrix, request.width, request.height);
            doResult = UnitValue.INSTANCE;
        } else {
            doResult = null;
        }
        // doResult is null only on the disposed path, so that path returns defaultValue.
        if (doResult == null) {
            doResult = this.defaultValue;
        }
        if (timed) {
            // For example, a start of 1000 ms and an end of 1012 ms reports 12 to each listener.
            long duration = this.clock.getDuration(TimeUnit.MILLISECONDS) - now;
            // The copy-on-write list iterates over a snapshot, so listeners added or removed
            // meanwhile do not break the loop.
            for (OperationListener listener : this.subscribers) {
                listener.onExecuted(duration);
            }
        }
        return doResult;
    }
}
