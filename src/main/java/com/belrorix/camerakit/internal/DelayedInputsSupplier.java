/*
 * Supplies the stream of input actions, choosing on each call between a delayed stream and the raw
 * action relay. The relay is a serialized PublishSubject3. Both the delayed inputs and the outputs
 * consumer come from lazies whose factories receive this instance, and neither is built until
 * first accessed.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class DelayedInputsSupplier implements Supplier, OutputsProvider {

    public final EventRelay actionsRelay;
    public final Supplier delayedFlag;
    public final Lazy2 delayedInputs;
    public final Lazy2 delayedOutputs;
    public final Scheduler2 scheduler;
    public final long timeout;
    public final TimeUnit timeUnit;

    public DelayedInputsSupplier(long timeout, TimeUnit timeUnit, Scheduler2 scheduler) {
        // The flag source is fixed to DelayedFlagSupplier.INSTANCE; only timeout, unit and
        // scheduler come from the caller.
        Supplier supplier = DelayedFlagSupplier.INSTANCE;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.delayedFlag = supplier;
        this.actionsRelay = PublishSubject3.create().toSerialized();
        this.delayedInputs = Lazies.lazy(new ZippedSourceProvider(this));
        this.delayedOutputs = Lazies.lazy(new EventDispatcherProvider(this));
    }

    @Override
    public final ValueConsumer3 getOutputs() {
        return (ValueConsumer3) delayedOutputs.getValue();
    }

    @Override
    public final Object get() {
        // The flag is re-read on every call, so one caller may get the relay and a later one the
        // delayed stream.
        boolean delayed = ((Boolean) delayedFlag.get()).booleanValue();
        Observable2 delayedInputs = delayed
            ? (Observable2) this.delayedInputs.getValue()
            : this.actionsRelay;
        Preconditions3.checkNotNullExpressionValue(delayedInputs, delayed
            ? "{\n            delayedInputs\n        }"
            : "{\n            actionsRelay\n        }");
        return delayedInputs;
    }
}
