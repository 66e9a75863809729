/*
 * Holds a state source and five signals, then builds three flows from them at construction. Each
 * flow starts as a SignalCombinerProvider given this combiner and an id, and is wrapped in s63
 * unless it already is one. Every signal field is assigned before the flows are built, so the
 * providers see a fully set combiner.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SignalCombiner extends BaseComponent {

    public final SignalCombiner self;
    public js6 firstFlow;
    public js6 secondFlow;
    public js6 thirdFlow;

    public final ObservableBridge primarySignal;
    public final StateSource stateSource;
    public final ObservableBridge cameraSignal;
    public final ObservableBridge recordingSignal;
    public final ObservableBridge shutterSignal;
    public final ObservableBridge zoomSignal;

    public SignalCombiner(StateSource stateSource, ObservableBridge primarySignal, ObservableBridge zoomSignal, ObservableBridge cameraSignal, ObservableBridge recordingSignal, ObservableBridge shutterSignal) {
        super();
        // self must be set before initFlows, which reads it to give to each provider; it always
        // equals this.
        this.self = this;
        this.primarySignal = primarySignal;
        this.stateSource = stateSource;
        this.cameraSignal = cameraSignal;
        this.recordingSignal = recordingSignal;
        this.shutterSignal = shutterSignal;
        this.zoomSignal = zoomSignal;
        // Runs last so the self and signal fields are already assigned when the providers receive
        // the combiner.
        initFlows();
    }

    // Each provider is wrapped in s63 unless it already is one.
    public final void initFlows() {
        SignalCombiner self = this.self;

        // Provider ids do not follow field order: firstFlow gets 1, secondFlow 2 and thirdFlow 0.
        js6 flow1 = new SignalCombinerProvider(self, 1);
        Object marker = s63.c;
        // The instanceof check stops double wrapping; for a fresh SignalCombinerProvider it
        // matters only if that class is itself an s63.
        firstFlow = !(flow1 instanceof s63) ? new s63(flow1) : flow1;

        js6 flow2 = new SignalCombinerProvider(self, 2);
        secondFlow = !(flow2 instanceof s63) ? new s63(flow2) : flow2;

        js6 flow3 = new SignalCombinerProvider(self, 0);
        thirdFlow = !(flow3 instanceof s63) ? new s63(flow3) : flow3;
    }
}
