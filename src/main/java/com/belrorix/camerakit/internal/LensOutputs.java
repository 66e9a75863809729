/*
 * Pairs an event stream with an outputs observable that is built lazily. getInputs returns a
 * consumer that pushes each event into the stream. The observable is created on the first
 * getOutputs call by an OutputsInitializer that was given this object.
 */
package com.belrorix.camerakit.internal;
import com.belrorix.camerakit.common.Consumer;

import unnamed.*;

public final class LensOutputs implements ExtendedMarker {
    public final LazyReference1 outputsLazy;
    public final EventStream relay;

    public LensOutputs() {
        EventStream relay2 = Factories.instance().newEventStream();
        relay = relay2;
        outputsLazy = Lazies.lazy(new OutputsInitializer(this));
    }

    @Override
    public final Consumer getInputs() {
        EventStream relay = this.relay;
        // The lambda captures the stream itself rather than this object.
        return event -> relay.accept(event);
    }

    @Override
    public final Observable2 getOutputs() {
        // The lazy value is checked and then cast, so the initializer must produce an Observable2.
        Object value = outputsLazy.getValue();
        Intrinsics2.checkValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
