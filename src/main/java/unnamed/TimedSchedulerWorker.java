package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Applies the owner's retry policy, then a second retry step tied to a per-stream flag.
 */
public final class TimedSchedulerWorker implements StreamTransformer2, StreamTransformer3 {
    public final ChannelHolder disposer;
    public final int delay;
    public final int period;
    public final Scheduler scheduler;
    public final RetryPolicyHolder owner;
    public int attempt;

    public TimedSchedulerWorker(RetryPolicyHolder owner, Scheduler scheduler, ResultFunction mapper, int period) {
        this.owner = owner;
        ChannelHolder holder = new ChannelHolder(mapper);
        this.scheduler = scheduler;
        // The period argument goes into delay, while the period field is always 6.
        this.delay = period;
        this.period = 6;
        this.disposer = holder;
        // These schedulers are rejected at construction, as the message states.
        if ((scheduler instanceof TrampolineScheduler) || (scheduler instanceof EmptyDisposableBase)) {
            throw new IllegalArgumentException("TrampolineScheduler and ImmediateThinScheduler will not work with timing operations and can cause deadlocks.");
        }
        // attempt starts at 1.
        this.attempt = 1;
    }

    @Override
    public final Subscribable transform(LensNvResult observable) {
        // The owner's retry runs first, so the flag handler sees only errors left after that
        // policy.
        observable = observable.retryWhen(this.owner.createRetryFunction());
        // Each transformed stream gets its own flag, shared by the dispose action and the retry
        // handler. As resumeUnlessDisposed shows, a set flag turns an error into an empty
        // completion.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        observable = observable.retryWhen(disposeHandler(atomicBoolean));
        DisposeFlagAction disposeAction = new DisposeFlagAction(atomicBoolean);
        Preconditions3.checkNotNull(disposeAction, "onDispose is null");
        return Preconditions2.onAssembly(new SchedulerObservable(observable, disposeAction));
    }

    @Override
    public final Publisher2 transform(Flowable2 flowable) {
        flowable = flowable.retryWhen(this.owner.createRetryFunction());
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        flowable = flowable.retryWhen(disposeHandler(atomicBoolean));
        CancelFlagAction cancelAction = new CancelFlagAction(atomicBoolean);
        // Only the cancel hook does anything; the subscribe and request hooks are no-ops.
        ValueConsumer2 valueConsumer2 = Functions.emptyConsumer;
        LongAction longAction = Functions.emptyLongAction;
        Preconditions3.checkNotNull(valueConsumer2, "onSubscribe is null");
        Preconditions3.checkNotNull(longAction, "onRequest is null");
        Preconditions3.checkNotNull(cancelAction, "onCancel is null");
        return Preconditions2.onAssembly(new LifecycleFlowable(flowable, valueConsumer2, longAction, cancelAction));
    }

    private ThrowingFunction disposeHandler(AtomicBoolean atomicBoolean) {
        return new FilterByFlag(this, atomicBoolean);
    }

    // Ends quietly once the flag is set, otherwise passes the error on.
    public static final Flowable2 resumeUnlessDisposed(Throwable e, AtomicBoolean atomicBoolean) {
        if (atomicBoolean.get()) {
            return Flowable2.empty();
        }
        return Flowable2.error(e);
    }
}
