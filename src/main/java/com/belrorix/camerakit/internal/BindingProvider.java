package com.belrorix.camerakit.internal;

/** Provides binding number id of a LazyBindings component. */
public final class BindingProvider implements ExceptionTracker {
    public final LazyBindings component;
    public final int id;

    public BindingProvider(LazyBindings component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The component declares no binding that can be built from its inputs.
        throw new AssertionError(this.id);
    }
}
