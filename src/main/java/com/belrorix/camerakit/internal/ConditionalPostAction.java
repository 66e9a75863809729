/*
 * A one-argument callback that maps a stored value through a ValueMapper and pushes the result to
 * a ValueSubject, but only while that subject is not disposed; it returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class ConditionalPostAction extends AbstractFunction implements Function1 {
    public final ValueSink target;
    public final ValueMapper mapper;
    public final Object value;

    public ConditionalPostAction(ValueSubject valueSubject, ValueMapper valueMapper, Object obj) {
        super(1);
        this.target = valueSubject;
        this.mapper = valueMapper;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object lSCoreManagerWrapper) {
        // The wrapper is only null-checked; the work itself uses the fields captured in the
        // constructor.
        Intrinsics.checkNotNullParameter((LSCoreManagerWrapper) lSCoreManagerWrapper, "$this$postIfNotDisposed");
        // Checking disposal first means a value that arrives after disposal is dropped, and the
        // mapper is not called for it.
        if (!((ValueSubject) this.target).isDisposed()) {
            Object mapped = this.mapper.a(this.value);
            ((ValueSubject) this.target).onNext(mapped);
        }
        return Unit2.INSTANCE;
    }
}
