/*
 * One-argument callback that, unless the owner is disposed, converts the stored value with the
 * converter and emits the result through the owner. It returns Unit in every case.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class PostIfNotDisposedAction extends AbstractFunction implements Function1 {

    public final ResultEmitter owner;
    public final OperationWrapper converter;
    public final Object value;

    @Override
    public final Object invoke(Object input) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) input;
        // The argument is cast to LSCoreManagerWrapper and checked to be non-null.
        Preconditions3.checkParameterNotNull(wrapper, "$this$postIfNotDisposed");
        // The field is typed ResultEmitter, but the constructor only accepts a
        // DisposableResultEmitter, so this cast holds.
        if (!((DisposableResultEmitter) this.owner).isDisposed()) {
            ResultEmitter emitter = this.owner;
            // The conversion runs only past the disposed check, so a disposed owner skips both the
            // converter and the emit.
            Object result = this.converter.execute(this.value);
            ((DisposableResultEmitter) emitter).emit(result);
        }

        return Unit2.INSTANCE;
    }

    public PostIfNotDisposedAction(DisposableResultEmitter owner, OperationWrapper converter, Object value) {
        super(1);
        this.owner = owner;
        this.converter = converter;
        this.value = value;
    }
}
