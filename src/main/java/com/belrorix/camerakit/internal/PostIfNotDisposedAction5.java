/*
 * Emits a value later: when invoked, it converts the stored value with the converter and emits the
 * result on the target, unless the target is already disposed.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class PostIfNotDisposedAction5 extends AbstractFunction implements Function1 {
    @Override
    public final Object invoke(Object lsCoreManagerWrapper) {
        // A null argument throws here, before anything is converted or emitted.
        NullChecks.checkParameterNotNull((LSCoreManagerWrapper) lsCoreManagerWrapper, "$this$postIfNotDisposed");
        if (!((DisposableResultEmitter) this.target).isDisposed()) {
            ResultEmitter publish = this.target;
            ResultConverter objectWrapper = this.converter;
            // Conversion runs at invoke time, not at construction, and is skipped entirely when
            // the target is disposed.
            Object d = objectWrapper.convert(this.value);
            ((DisposableResultEmitter) publish).emit(d);
        }
        return UnitResult.INSTANCE;
    }

    public PostIfNotDisposedAction5(DisposableResultEmitter subject, ResultConverter converter, Object obj) {
        super(1);
        this.target = subject;
        this.converter = converter;
        this.value = obj;
    }

    public final ResultConverter converter;

    public final ResultEmitter target;

    public final Object value;
}
