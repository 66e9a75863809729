/*
 * Builder that collects a ParentComponent and an EventStream and creates a BuiltComponent from
 * them.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentBuilder8 extends ComponentBuilderBase {

    public ComponentBuilder8() {
    }

    public final Object bindComponent(Object sourceProvider) {
        // getClass() throws NullPointerException on null, so a null source is rejected before the
        // cast.
        sourceProvider.getClass();
        this.component = (ParentComponent) sourceProvider;
        return this;
    }

    @Override
    public final Object build() {
        // Both fields must be set first, or BuilderChecks rejects the build; observable is
        // assigned directly as a public field.
        BuilderChecks.requireSet(this.component, ParentComponent.class);
        BuilderChecks.requireSet(this.observable, EventStream.class);
        return new BuiltComponent(this.component, this.observable);
    }

    public ParentComponent component;

    public EventStream observable;
}
