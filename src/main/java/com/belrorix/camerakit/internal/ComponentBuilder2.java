/*
 * Collects the three modules a CaptureComponent needs and builds it; context goes through a
 * null-checked setter, while session and camera are assigned to the public fields directly.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public final class ComponentBuilder2 extends ComponentBuilderBase {
    public Observable2 cameraDependency;
    public ContextModule contextDependency;
    public SessionModule sessionDependency;

    /**
     * The cast makes a non-ContextModule argument throw ClassCastException, and requireNonNull
     * rejects null; returns this for chaining.
     */
    public final Object setContextDependency(Object obj) {
        ContextModule contextModule = (ContextModule) obj;
        Objects.requireNonNull(contextModule);
        this.contextDependency = contextModule;
        return this;
    }

    @Override // com.belrorix.camerakit.internal.ComponentBuilderBase
    public final Object build() {
        // Each module is checked in turn, context, then session, then camera, before any component
        // is created.
        Preconditions.checkBuilderRequirement(this.contextDependency, ContextModule.class);
        Preconditions.checkBuilderRequirement(this.sessionDependency, SessionModule.class);
        Preconditions.checkBuilderRequirement(this.cameraDependency, Observable2.class);
        return new CaptureComponent(this.contextDependency, this.sessionDependency, this.cameraDependency);
    }
}
