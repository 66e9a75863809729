/*
 * Action that pushes its stored event into the sink and then asks the dispatcher to dispatch that
 * sink with the composite disposable as callback. It returns Unit2 when done. The sink must also
 * be an ObservableSource2, because run casts it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LaunchAction extends AbstractFunction implements Supplier {
    public final EventSink sink;
    public final Vertex event;
    public final DagMachine dispatcher;
    public final CompositeDisposable callback;

    @Override
    public final Object run() {
        ((ObservableSource2) this.sink).push(this.event);
        // The dispatch runs after the push, so the dispatcher handles a sink that already holds
        // the event.
        this.dispatcher.dispatch(this.sink, callback);
        return Unit2.INSTANCE;
    }

    public LaunchAction(DagMachine dispatcher, Vertex event, EventSink sink, CompositeDisposable callback) {
        // Marker 0 is handed to AbstractFunction.
        super(0);
        this.sink = sink;
        this.event = event;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
