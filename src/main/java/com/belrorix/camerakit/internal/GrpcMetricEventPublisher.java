/*
 * Publishes metric events over gRPC through a blocking stub. The constructor prepares a traced
 * Signal that, when subscribed, takes a ManagedChannel from stubProvider and builds a
 * MetricEventBlockingStub. publish flat-maps that stub into a Signal whose emitter calls
 * service.send with the events, the stub and the wall clock. The result is then composed with the
 * response transformer's CustomCountLimit(3) request, errors are mapped back to the input events,
 * and the whole chain is subscribed on the scheduler's fifth executor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import unnamed.*;

public final class GrpcMetricEventPublisher implements ChainFactory {
    public final MetricEventSender service;
    public final Supplier stubProvider;
    public final ExecutorCallsiteModule scheduler;
    public final ScreenProvider responseTransformer;
    public final ElapsedTimeSource wallClock;
    public final Signal blockingStub;

    @Override // com.belrorix.camerakit.internal.ChainFactory
    public final Signal publish(Iterable events) {
        Preconditions3.checkNotNullParameter(events, "events");
        // After the count-limited transformer, any error is replaced by the input events
        // themselves, so the returned Signal emits a value instead of failing.
        return this.blockingStub.flatMap((SignalFunction) stub -> {
            return questionIcon(this, events, (MetricEventBlockingStub) stub);
        }).compose(this.responseTransformer.createRequest(new CustomCountLimit(3))).onErrorReturnItem(events).subscribeOn(this.scheduler.getFifthExecutor());
    }

    public static final MetricEventBlockingStub createBlockingStub(GrpcMetricEventPublisher this$0) {
        Preconditions3.checkNotNullParameter(this$0, "");
        // The channel comes from stubProvider each time this runs, and the cast requires that
        // provider to supply a ManagedChannel.
        ManagedChannel channel = (ManagedChannel) this$0.stubProvider.get();
        return (MetricEventBlockingStub) AbstractBlockingStubBase.newBlockingStub(new MetricEventStubFactory(), channel);
    }

    public static final DelayedSignal questionIcon(GrpcMetricEventPublisher this$0, Iterable $events, MetricEventBlockingStub blockingStub) {
        Preconditions3.checkNotNullParameter(this$0, "");
        Preconditions3.checkNotNullParameter($events, "$events");
        // Nothing is sent when questionIcon is called; sending waits until the returned Signal is
        // subscribed.
        return Signal.create((SignalOnSubscribe) emitter -> {
            stub(this$0, $events, blockingStub, emitter);
        });
    }

    public static final void stub(GrpcMetricEventPublisher this$0, Iterable $events, MetricEventBlockingStub blockingStub, Emitter emitter) {
        Preconditions3.checkNotNullParameter(this$0, "");
        Preconditions3.checkNotNullParameter($events, "$events");
        try {
            MetricEventSender service = this$0.service;
            Preconditions3.checkNotNullExpressionValue(blockingStub, "stub");
            // On success the send result is emitted once through the emitter.
            Object result = service.send($events, blockingStub, this$0.wallClock);
            ((AtomicEmitter) emitter).onSuccess(result);
        } catch (WrappedErrorException error) {
            error.getMessage();
            // Only WrappedErrorException is caught here, and other exceptions leave this method.
            // The state is swapped to DISPOSED atomically, so the error is delivered at most once
            // and never after the emitter was already disposed.
            AtomicEmitter atomicEmitter = (AtomicEmitter) emitter;
            Object current = atomicEmitter.get();
            SubscriptionHelper disposed = SubscriptionHelper.DISPOSED;
            if (current != disposed) {
                Releasable2 previous = (Releasable2) atomicEmitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        atomicEmitter.downstream.onError(error);
                    } finally {
                        // The previously held resource, if any, is released even if the downstream
                        // onError throws.
                        if (previous != null) {
                            previous.release3();
                        }
                    }
                }
            }
        }
    }

    public GrpcMetricEventPublisher(MetricEventSender service, Supplier stubProvider, DefaultExecutorCallsiteModule scheduler, ScreenProvider responseTransformer, ElapsedTimeSource wallClock) {
        // Only responseTransformer and wallClock are null-checked; service, stubProvider and
        // scheduler are stored as given.
        Preconditions3.checkNotNullParameter(responseTransformer, "responseTransformer");
        Preconditions3.checkNotNullParameter(wallClock, "wallClock");
        this.service = service;
        this.stubProvider = stubProvider;
        this.scheduler = scheduler;
        this.responseTransformer = responseTransformer;
        this.wallClock = wallClock;
        // Stub creation is deferred in a callable, so building the publisher requests no channel.
        this.blockingStub = SignalTracer.trace(Signal.fromCallable((Callable<MetricEventBlockingStub>) () -> createBlockingStub(this)), "GrpcMetricEventPublisher.blockingStub");
    }
}
