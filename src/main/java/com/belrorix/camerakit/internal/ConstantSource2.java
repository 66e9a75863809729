package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import unnamed.*;

public final class ConstantSource2 implements ExecutorPool {
    public final Object value;

    public ConstantSource2(EventListener2 eventListener) {
        this.value = Preconditions2.checkNotNull(eventListener, "object");
    }

    // The held value never changes, so there is nothing to do here.
    @Override
    public final void execute(Executor executor) {
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
