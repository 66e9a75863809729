/*
 * Restores a lens core session from serialized bytes and reports the time taken to registered
 * listeners. restoreSingle completes at once with Unit when the session is already restored, and
 * otherwise defers to a SubscriptionConsumer. restoreSession does the work directly: it checks the
 * thread, decodes the bytes as UTF-8 and hands the text to the core manager. Listeners receive the
 * elapsed milliseconds after each call.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class SessionProcessor implements Flow {

    public final LensCore2 session;
    public final CopyOnWriteArrayList listeners;
    public final ElapsedTimeSource clock;
    public final QualifiedSchedulers scheduler;

    public SessionProcessor(LensCore2 session) {
        this.session = session;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = session.clock();
        this.scheduler = session.schedulers();
    }

    @Override
    public final Single restoreSingle(Object input) {
        return session.restored ? Single.just(Unit2.INSTANCE) : Single.create(new SubscriptionConsumer(session, this, input));
    }

    public final Object restoreSession(Object input) {
        LensCore2 lensCore2 = session;
        // The clock is read only when there are listeners; with none, start stays 0 and no timing
        // is reported.
        boolean timed = !listeners.isEmpty();
        long start = timed ? clock.getElapsed(TimeUnit.MILLISECONDS) : 0L;
        ThreadHolder threadHolder = lensCore2.threadHolder;
        // Only an unrestored session is touched, and the call must then run on the core task's
        // thread, or an IllegalStateException names both thread ids. An already restored session
        // skips the check but still reports timing.
        if (!lensCore2.restored) {
            Task3 task = (Task3) threadHolder.core.getValue();
            if (task.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageEnd.finish(ThreadIdAppender.append(MessageStart.of("Called on a thread with id ["),
                        "] while expecting id ["), task.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = task.coreManager;
            // Binds the core manager to the thread holder before the data is handed over.
            ThreadHolder.bind(threadHolder, coreManager);
            // input must be a byte array; anything else fails with ClassCastException.
            byte[] bytes = (byte[]) input;
            coreManager.restoreSerializedData(new String(bytes, Charsets2.UTF_8));
        }
        if (timed) {
            long elapsed = clock.getElapsed(TimeUnit.MILLISECONDS) - start;
            for (Listener listener : (CopyOnWriteArrayList<Listener>) listeners) {
                listener.onRestoreTime(elapsed);
            }
        }
        return Unit2.INSTANCE;
    }

    @Override
    public final String toString() {
        return ConcatEnd.finish(ConcatStart.of("Operation[name: ", "DefaultSessionProcessor#restore", ", defaultValue: "), Unit2.INSTANCE,
                ", trace: ", false, ']');
    }

    @Override
    public final Observable timeoutObservable(long timeout, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable.wrap(new ObserverRegistrar(this)).switchMap(new TimeoutSwitch(timeout, timeUnit, this));
    }

    @Override
    public final Object restoreFromBytes(OperationInput input) {
        return restoreSession(input);
    }

    @Override
    public final Observable restoreObservable(Object input) {
        Observable observable = restoreSingle(input).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "toSingle(input).toObservable()");
        return observable;
    }

    @Override
    public final Object restoreFromObject(Object obj) {
        return restoreSession(obj);
    }
}
