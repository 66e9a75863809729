package com.belrorix.camerakit.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.jvm.functions.Function0;

/** The lifecycle of the whole process, for an observer that tells whether it still observes. */
public final class ProcessLifecycleSupplier implements LifecycleOwner {
    public final Function0<Boolean> isNotObserving;

    public ProcessLifecycleSupplier(Function0<Boolean> isNotObserving) {
        this.isNotObserving = isNotObserving;
    }

    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
