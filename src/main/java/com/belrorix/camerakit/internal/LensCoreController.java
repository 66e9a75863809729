/*
 * Routes lens input and output through whichever EventSource the timer currently yields. Each
 * timer value is turned into an EventSource by the callback. The lensCore is attached to a stream
 * that, for each such source, hands lensScope a consumer forwarding LensInput to that source's
 * input consumer. Inputs given to this controller's inputConsumer go to lensScope, and the capture
 * and state streams are selected from the current source. Because the controller is itself an
 * EventSource, it can stand in wherever a single source is expected.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreController implements EventSource {
    public final e26 lensScope;
    public final Consumer2 inputConsumer;
    public final DelegatingObservable captureStream;
    public final DelegatingObservable stateStream;

    public LensCoreController(LensCore2 lensCore, Timer2 timer, Callback2 callback) {
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Transformer provider = callback;
        // This one mapped stream feeds the lensCore attachment and both the capture and state
        // selections below.
        Timer2 providers = timer.map(obj -> resolveProvider(provider, obj)).share();
        e26 create = e26.j();
        create.m();
        this.lensScope = create;
        // Runs after lensScope is assigned, because invoke$bindCallback reads this.lensScope;
        // moving the assignment below this line could expose a null field if a source is bound
        // during construction.
        lensCore.attach(providers.stream().switchMap(obj -> invoke$bindCallback(this, (EventSource) obj)).subscribeForever());
        // Callers keep this one consumer while sources change, since inputs go to lensScope rather
        // than to any particular source.
        this.inputConsumer = obj -> create.a((Object) obj);
        // Both casts expect select to return a DelegatingObservable; any other type throws
        // ClassCastException during construction.
        this.captureStream = (DelegatingObservable) providers.select(obj -> captureStreamOf((EventSource) obj));
        this.stateStream = (DelegatingObservable) providers.select(obj -> stateStreamOf((EventSource) obj));
    }

    public static final EventSource resolveProvider(Transformer provider, Object obj) {
        Intrinsics2.checkNotNullParameter(provider, "$provider");
        // A callback result that is not an EventSource throws ClassCastException here.
        return (EventSource) provider.apply(obj);
    }

    public static final DisposableowOnNext invoke$bindCallback(LensCoreController lensCoreController, EventSource eventSource) {
        Intrinsics2.checkNotNullParameter(lensCoreController, "");
        // The consumer is tied to this specific source; each object it receives is cast to
        // LensInput, so any other type throws ClassCastException.
        return lensCoreController.lensScope.a((Consumer2) obj -> {
            forwardInput(eventSource, (LensInput) obj);
        });
    }

    public static final PushSource stateStreamOf(EventSource provider) {
        return provider.getStateStream();
    }

    public static final void forwardInput(EventSource eventSource, LensInput input) {
        // Looks up the input consumer on every call rather than caching it, so a source that swaps
        // its consumer is still reached.
        eventSource.getInputConsumer().accept(input);
    }

    public static final PushSource captureStreamOf(EventSource provider) {
        return provider.getCaptureStream();
    }

    @Override // com.belrorix.camerakit.internal.EventSource
    public final Consumer2 getInputConsumer() {
        return this.inputConsumer;
    }

    @Override // com.belrorix.camerakit.internal.EventSource
    public final Observable2 getCaptureStream() {
        return this.captureStream;
    }

    @Override // com.belrorix.camerakit.internal.EventSource
    public final Observable2 getStateStream() {
        return this.stateStream;
    }
}
