package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow of one constant {@link #value}: each collector receives the value, then the flow ends.
 */
public class ConstantFlow implements Flow<Object> {
    public final Object value;

    public ConstantFlow(Object value) {
        this.value = value;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return collector.emit(this.value, continuation);
    }
}
