package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/** A source of events with its outputs, side outputs and input. */
public interface EventSource {
    Observable2 getOutputs();

    Observable2 getSideOutputs();

    ValueConsumer3 getInput();
}
