/*
 * Collects the dependencies of a module component and constructs a ModuleComponent from them.
 * setModule casts its argument to Marker12 and stores it, while the other six fields are public
 * and assigned directly. build passes each of the seven fields to Checks.checkBuilderRequirement,
 * then hands them to the ModuleComponent constructor in declaration order.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentBuilder4 extends ComponentBuilderBase {
    public Marker12 module;
    public LensMarker lifecycle;
    public Observable2 effectProvider;
    public Observable2 effectConsumer;
    public CameraConfig cameraConfig;
    public PromptSourceFactory activeLensConsumer;
    public GlobalEventsView globalEventsView;

    public final Object setModule(Object value) {
        Marker12 typedModule = (Marker12) value;
        // null check
        typedModule.getClass();
        module = typedModule;
        return this;
    }

    @Override
    public final Object build() {
        Checks.checkBuilderRequirement(module, Marker12.class);
        Checks.checkBuilderRequirement(lifecycle, LensMarker.class);
        Checks.checkBuilderRequirement(effectProvider, Observable2.class);
        Checks.checkBuilderRequirement(effectConsumer, Observable2.class);
        Checks.checkBuilderRequirement(cameraConfig, CameraConfig.class);
        Checks.checkBuilderRequirement(activeLensConsumer, PromptSourceFactory.class);
        Checks.checkBuilderRequirement(globalEventsView, GlobalEventsView.class);
        return new ModuleComponent(module, lifecycle, effectProvider, effectConsumer, cameraConfig,
                activeLensConsumer, globalEventsView);
    }
}
