/*
 * Function object that, when invoked with an LSCoreManagerWrapper, emits the sound-effect result
 * for the stored value unless the emitter has already been disposed.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostIfNotDisposedAction3 extends AbstractFunction implements Function1 {
    public final ResultEmitter subject;
    public final SoundEffectOperation mapper;
    public final Object value;

    /**
     * Only this constructor sets subject, and it takes a DisposableResultEmitter, which is why
     * invoke can cast the field back to that type.
     */
    public PostIfNotDisposedAction3( DisposableResultEmitter result, SoundEffectOperation operation, Object obj) {
        super(1);
        this.subject = result;
        this.mapper = operation;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics2.checkParameterNotNull((LSCoreManagerWrapper) obj, "$this$postIfNotDisposed");
        if (!((DisposableResultEmitter) this.subject).isDisposed()) {
            ((DisposableResultEmitter) this.subject).emit(this.mapper.applySoundEffects(this.value));
        }
        return Unit2.INSTANCE;
    }
}
