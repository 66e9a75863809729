/*
 * One-argument function that, when invoked, converts the stored value through the mapper and emits
 * the result on the target emitter, unless the emitter's s() returns true. It always returns Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import com.dalmenix.sdk.LSCoreManagerWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostIfNotDisposed3 extends Lambda implements Function1 {
    public final ObservableEmitter target;
    public final ResultConverter mapper;
    public final Object value;

    @Override // com.belrorix.camerakit.internal.Function1
    public final Object invoke(Object receiver) {
        // The receiver must be an LSCoreManagerWrapper, or a ClassCastException follows; it is not
        // used otherwise.
        Intrinsics.checkNotNullParameter((LSCoreManagerWrapper) receiver, "$this$postIfNotDisposed");
        if (!((ObservableCreateEmitter) target).s()) {
            ObservableEmitter pending = target;
            // The mapper runs only when the value is going to be emitted.
            Object obj = mapper.convert(value);
            ((ObservableCreateEmitter) pending).a(obj);
        }
        return Unit.INSTANCE;
    }

    public PostIfNotDisposed3(ObservableCreateEmitter targetDelegate, ResultConverter mapper, Object value) {
        super(1);
        this.target = targetDelegate;
        this.mapper = mapper;
        this.value = value;
    }
}
