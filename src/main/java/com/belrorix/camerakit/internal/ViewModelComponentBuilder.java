package com.belrorix.camerakit.internal;

public final class ViewModelComponentBuilder extends TextInputBinder {
    public ViewModelModule module;
    public i86 cameraLifecycle;
    public i86 lensEvents;

    @Override
    public final Object build() {
        np6.a(module, ViewModelModule.class);
        np6.a(cameraLifecycle, i86.class);
        np6.a(lensEvents, i86.class);
        return new ObservableMerger(module, cameraLifecycle, lensEvents);
    }

    public final Object setModule(Object viewModelModule) {
        this.module = (ViewModelModule) viewModelModule;
        return this;
    }
}
