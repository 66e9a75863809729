/*
 * Links camera core outputs to a holder while a stream of contexts is active. For each context,
 * the core's output actions are mapped to SimpleOutputAction or KeyedOutputAction and sent to the
 * holder's action observer. That inner stream is given disposalDelay, its unit and the delay
 * scheduler. Alongside this, each context's core is combined with the holder's state changes, and
 * a RestoredResult sends a CoreInput back into the core. Both subscriptions go into one
 * DisposableSet, and the state one is wrapped so that disposing it uses the same delay and unit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class CoreOutputsDisposer implements LifecycleBinding {
    public final QualifiedSchedulers scheduler;
    public final ObservableBridge events;

    public final long disposalDelay;

    public final Holder outputsHolder;

    public final TimeUnit disposalDelayTimeUnit;

    @Override
    public final DisposableHandle connect() {
        DisposableSet disposable = new DisposableSet();
        // Each context is cast to Context2, so any other context type fails with
        // ClassCastException. The resulting stream is subscribed with l().
        DisposableHandle eventsSubscription = events.s(context -> {
            ObservableBridge core = ((Context2) context).core().outputs();
            IntrinsicChecks.e(((Context2) context).hashCode(), "outputs, core=");
            va6 coreActions = core.n(action -> {
                OutputAction result;
                if (action instanceof SimpleCoreOutput) {
                    // A SimpleCoreOutput carries one value and a KeyedCoreOutput carries two. Each
                    // is copied into the matching OutputAction.
                    result = new SimpleOutputAction(((SimpleCoreOutput) action).value);
                } else if (action instanceof KeyedCoreOutput) {
                    result = new KeyedOutputAction(((KeyedCoreOutput) action).first, ((KeyedCoreOutput) action).second);
                } else {
                    // Any other output type throws e76 inside the mapping.
                    throw new e76();
                }

                return result;
            }).b(((CoreOutputsHolder) outputsHolder).actionObserver());

            // The per-context stream is od6 wrapping the mapped action subscription, given
            // disposalDelay with its unit and the delay scheduler.
            return new od6(coreActions).b(disposalDelay, disposalDelayTimeUnit, (SchedulerBase) scheduler.delayScheduler());

        }).l();
        // In each pair from mh6.a, the core is in b and the holder's state change is in c.
        DisposableHandle stateSubscription = mh6.a(events.n(context -> ((Context2) context).core()), ((CoreOutputsHolder) outputsHolder).stateChanges()).d((ConsumerFunction) pair -> {
            ProtoMessageMarker protomesage = (ProtoMessageMarker) ((zk6) pair).b;
            BaseEntity stateChangeResult = (BaseEntity) ((zk6) pair).c;
            // Only a RestoredResult leads to input: its two values become a CoreInput for the
            // core's input consumer. IgnoredResult and other results send nothing.
            if (stateChangeResult instanceof RestoredResult) {
                protomesage.inputConsumer()
                    .accept(new CoreInput(((RestoredResult) stateChangeResult).first, ((RestoredResult) stateChangeResult).second));
            } else if (!(stateChangeResult instanceof IgnoredResult)) {
                boolean empty = stateChangeResult instanceof EmptyResult;
            }
        });
        disposable.a(eventsSubscription);

        // Disposes the state subscription only after the configured delay.
        disposable.a(new DelayedDisposable(disposalDelay, scheduler.disposalScheduler(), stateSubscription, disposalDelayTimeUnit));

        return disposable;
    }

    @Override
    public final ObservableBridge asObservable() {
        return ObservableHelper.asObservable(this);
    }

    /**
     * One delay value and unit serve both the per-context stream and the delayed disposal of the
     * state subscription.
     */
    public CoreOutputsDisposer(ObservableBridge events, Holder outputsHolder, QualifiedSchedulers scheduler, long disposalDelay, TimeUnit disposalDelayTimeUnit) {
        this.events = events;
        this.outputsHolder = outputsHolder;
        this.scheduler = scheduler;
        this.disposalDelay = disposalDelay;
        this.disposalDelayTimeUnit = disposalDelayTimeUnit;
    }
}
