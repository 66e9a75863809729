package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/**
 * A gate on a stream: the upstream's items pass while the last value of the flag {@link #i86}
 * is true, and none pass while it is false or before it gives one.
 */
public class SignalGateTransformer implements ObservableComposer {
    public final i86 i86;
    public final TransformerOptions transformerOptions;

    public SignalGateTransformer(i86 i86, TransformerOptions transformerOptions) {
        this.i86 = i86;
        this.transformerOptions = transformerOptions;
    }

    @Override
    public final PushSource a(final i86 upstream) {
        return com.belrorix.camerakit.internal.i86.from(this.i86.switchMap(
                (RxFunction) open -> Boolean.TRUE.equals(open) ? upstream : Observable2.empty()));
    }
}
