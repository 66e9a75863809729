/*
 * Wraps a stream or flow so that each signal passes through a Converter made from the stored
 * value. The source is shared, and the result is built from the shared stream and the same
 * converter. Each call makes a new Converter, so no two wrapped sources share its state.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ReplayValueTransformer implements PromptSourceFactory, FlowSourceFactory {
    /**
     * Shared instance that builds its converters with a null value.
     */
    public static final ReplayValueTransformer emptyInstance = new ReplayValueTransformer(null);
    public final Object value;

    public ReplayValueTransformer(Object obj) {
        this.value = obj;
    }

    @Override
    public final FlowSource toBufferedFlow(FlowStream flowStream) {
        Object obj = this.value;
        Converter converter = new Converter(obj);
        CallbackFlow withCallbacks = flowStream.doOnEach(converter);
        int bufferSize = FlowStream.BUFFER_SIZE;
        // Checks the buffer size before it is used to build the buffered, shared flow.
        ArgumentChecks.validate("bufferSize", bufferSize);
        SharedFlow shared = new BufferedFlow(withCallbacks, bufferSize).shared();
        return new ReplayingFlow(shared, converter);
    }

    @Override
    public final StreamSource create(Observable2 observable2) {
        Converter converter = new Converter(this.value);
        // share() subscribes the upstream once for all subscribers to the returned stream.
        return new MappingObservable(observable2.doOnEach(converter).share(), converter);
    }
}
