/*
 * A lens session over a LensCore2. Its flow is created by LensSessionFactory on the first getFlow
 * call and reused afterwards, and state starts as NoopState.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreWrapper implements LensSession {
    public final LensCore2 lensCore;
    /**
     * Volatile, so a state written on one thread is seen by readers on other threads.
     */
    public volatile State state;
    public final Lazy2 sessionLazy;

    public LensCoreWrapper(LensCore2 lensCore) {
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
        this.state = NoopState.INSTANCE;
        this.sessionLazy = Lazies.lazy(2, new LensSessionFactory(this));
        ValueConsumer3 eventConsumer = (event) -> onEvent(this, (LensEvent) event);
    }

    public static final void onEvent(LensCoreWrapper this$0, LensEvent event) {
        Intrinsics2.checkNotNullParameter(this$0, "");
    }

    @Override
    public final Flow getFlow() {
        return (Flow) this.sessionLazy.getValue();
    }
}
