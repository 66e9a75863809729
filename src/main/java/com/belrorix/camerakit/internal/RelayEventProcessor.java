/*
 * Turns incoming events into one output stream. The input consumer passes each event to relay.a.
 * createOutput keeps only RequestEvent items and maps each one through mapEvent, which starts with
 * a RequestOutput and hands later SignalEvent items, mapped to SignalOutput, to sink.a. The
 * constructor must create relay and sink before inputConsumer and output, since both of them
 * capture these fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RelayEventProcessor implements EventProcessor {

    public final p18 relay;
    public final zs6 sink;

    public final ConsumerFunction inputConsumer;
    public final ObservableBridge output;

    // Every request event starts a stream that emits a RequestOutput and forwards each later signal to the sink.
    public static final PushSource createOutput(RelayEventProcessor processor) {
        return processor.relay.a((StreamPredicate) event -> {
            return isRequest((InputEvent) event);
        }).s(event -> mapEvent(processor, (InputEvent) event)).a(n72.a).f();
    }

    public static final PushSource mapEvent(RelayEventProcessor processor, InputEvent event) {
        ObservableBridge result;
        if (event instanceof RequestEvent) {
            ObservableBridge relay = processor.relay;
            ObservableBridge signals = relay.b(SignalEvent.class).n(signal -> toSignalOutput(event, (SignalEvent) signal));
            zs6 sink = processor.sink;
            // The RequestOutput copies the request's id, type, payload and metadata unchanged.
            RequestEvent request = (RequestEvent) event;
            result = mh6.b(signals.b((ConsumerFunction) item -> {
                sink.a((Object) item);
            })).f(new RequestOutput(request.id, request.type, request.payload, request.metadata));
        } else {
            // In the flow from createOutput this branch is not reached, because isRequest filters
            // out everything but RequestEvent first.
            result = n72.a;
        }
        return result;
    }

    public static final SignalOutput toSignalOutput(InputEvent event, SignalEvent signal) {
        // The cast holds because mapEvent calls this only inside its RequestEvent branch; the
        // output carries only the request's id.
        return new SignalOutput(((RequestEvent) event).id);
    }

    public RelayEventProcessor() {
        // relay is assigned first and also kept in the local events, so the inputConsumer lambda
        // can capture it.
        p18 events = relay = zs6.n().m();
        sink = zs6.n();
        inputConsumer = event -> events.a((Object) event);
        // createOutput reads relay and sink, and both are already assigned by this point.
        output = ObservableBridge.a((g28) () -> createOutput(this)).j().n().b((PushSource) sink);
    }

    public static final boolean isRequest(InputEvent event) {
        return event instanceof RequestEvent;
    }

    @Override
    public final ConsumerFunction getInputConsumer() {
        return inputConsumer;
    }

    @Override
    public final ObservableBridge getOutput() {
        return output;
    }
}
