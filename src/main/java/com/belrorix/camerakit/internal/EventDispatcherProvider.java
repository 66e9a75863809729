/*
 * Supplies a Consumer2 that passes each accepted object into the dispatcher's actions relay after
 * writing a trace line. Each get builds a new consumer, and every such consumer captures the
 * single dispatcher given at construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventDispatcherProvider extends Function12 implements Function02 {
    public final DelayedInputsSupplier dispatcher;

    public EventDispatcherProvider(DelayedInputsSupplier dispatcher) {
        super(0);
        this.dispatcher = dispatcher;
    }

    public static final void invoke$dispatchEvent(DelayedInputsSupplier delayedInputsSupplier, Object obj) {
        Intrinsics2.checkNotNullParameter(delayedInputsSupplier, "");
        // The trace text is always the fixed LOOK: prefix; the dispatched object is not part of
        // it.
        String concat = Intrinsics2.concat("", "LOOK:");
        TraceLogger.logger.trace(concat);
        // The catch rethrows unchanged, so any failure from the relay reaches whoever called
        // accept.
        try {
            delayedInputsSupplier.actionsRelay.accept(obj);
            return;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override // com.belrorix.camerakit.internal.Function02
    public final Consumer2 get() {
        final DelayedInputsSupplier delayedInputsSupplier = this.dispatcher;
        return new Consumer2() {
            @Override // com.belrorix.camerakit.internal.Consumer2
            public final void accept(Object obj) {
                EventDispatcherProvider.invoke$dispatchEvent(delayedInputsSupplier, obj);
            }
        };
    }
}
