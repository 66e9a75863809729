/*
 * Collects a module and two observables and builds an ObservableMerger from them; build first
 * passes each field to np6.a with its expected class.
 */
package com.belrorix.camerakit.internal;

public final class ViewModelComponentBuilder extends TextInputBinder {
    public ViewModelModule module;
    public ObservableBridge cameraLifecycle;
    public ObservableBridge lensEvents;

    @Override
    public final Object build() {
        np6.a(module, ViewModelModule.class);
        np6.a(cameraLifecycle, ObservableBridge.class);
        np6.a(lensEvents, ObservableBridge.class);
        return new ObservableMerger(module, cameraLifecycle, lensEvents);
    }

    public final Object setModule(Object viewModelModule) {
        // Returns the builder itself so calls can be chained; cameraLifecycle and lensEvents are
        // assigned through their public fields.
        this.module = (ViewModelModule) viewModelModule;
        return this;
    }
}
