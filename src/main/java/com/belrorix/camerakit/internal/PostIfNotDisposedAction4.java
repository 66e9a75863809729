/*
 * One-argument function whose receiver is cast and checked with Preconditions3.checkNotNull. If
 * subscriber is not yet disposed, it maps the fixed value through mapper and emits the result.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class PostIfNotDisposedAction4 extends AbstractFunction implements SingleParamFunction {
    public final ValueEmitter subscriber;
    public final Operation2 mapper;
    public final Object value;

    public PostIfNotDisposedAction4(DisposableValueEmitter subscriber, Operation2 mapper, Object value) {
        super(1);
        this.subscriber = subscriber;
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public final Object a(Object receiver) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper)receiver;
        Preconditions3.checkNotNull(wrapper, "$this$postIfNotDisposed");
        // The disposed check comes first, so mapper does not run at all for a disposed emitter;
        // either way the call returns Unit2.INSTANCE.
        if (!((DisposableValueEmitter)this.subscriber).isDisposed()) {
            ValueEmitter emitter = this.subscriber;
            Object result = this.mapper.execute(this.value);
            ((DisposableValueEmitter)emitter).emit(result);
        }

        return Unit2.INSTANCE;
    }
}
