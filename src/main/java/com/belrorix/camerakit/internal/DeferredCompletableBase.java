/*
 * Turns the value that this object, cast to ts1, holds behind g into an ObservableBridge, throwing
 * if it is null; f() starts that bridge through its l().
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class DeferredCompletableBase implements lq {
    @Override
    public final ObservableBridge l() {
        ad2 source = (ad2) ((ts1) this).g.get();
        Objects.requireNonNull(source);
        return jq.a(source);
    }

    @Override // com.belrorix.camerakit.internal.lq
    public final DisposableHandle f() {
        return l().l();
    }
}
