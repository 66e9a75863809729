package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class PostIfNotDisposedAction5 extends AbstractFunction implements Function1 {
    @Override
    public final Object invoke(Object lsCoreManagerWrapper) {
        NullChecks.checkParameterNotNull((LSCoreManagerWrapper) lsCoreManagerWrapper, "$this$postIfNotDisposed");
        if (!((ResultSubject) this.target).isDisposed()) {
            ResultSink publish = this.target;
            ResultConverter objectWrapper = this.converter;
            Object obj = this.value;
            Object d = objectWrapper.convert(obj);
            ((ResultSubject) publish).deliver(d);
        }
        return UnitResult.INSTANCE;
    }

    public PostIfNotDisposedAction5(ResultSubject subject, ResultConverter converter, Object obj) {
        super(1);
        this.target = subject;
        this.converter = converter;
        this.value = obj;
    }

    public final ResultConverter converter;

    public final ResultSink target;

    public final Object value;
}
