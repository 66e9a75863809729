/*
 * Collects a ParentComponent and an EventStream, then builds a LensCoreComponent from them once
 * both are present.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreComponentBuilder extends ComponentBuilderBase {
    public ParentComponent parent;
    public EventStream source;

    /**
     * Returns this builder so calls can be chained; a null argument throws NullPointerException at
     * once.
     */
    public final Object setParent(Object o) {
        ParentComponent parent = (ParentComponent) o;
        if (parent != null) {
            this.parent = parent;
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object build() {
        // Both requirements are checked before construction, so build fails rather than creating a
        // component with a missing parent or source.
        Preconditions.checkBuilderRequirement(this.parent, ParentComponent.class);
        Preconditions.checkBuilderRequirement(this.source, EventStream.class);
        return new LensCoreComponent(this.parent, this.source);
    }
}
