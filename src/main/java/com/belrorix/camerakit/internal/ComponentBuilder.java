/*
 * Collects a dependencies object and three event streams. build passes each of the four to
 * BuilderChecks.requireSet before handing all four, in the same order, to a new ComponentImpl.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentBuilder extends BuilderBase {
    public ComponentDependencies dependencies;
    public EventStream primary;
    public EventStream secondary;
    public EventStream tertiary;

    @Override
    public Object build() {
        BuilderChecks.requireSet(this.dependencies, ComponentDependencies.class);
        BuilderChecks.requireSet(this.primary, EventStream.class);
        BuilderChecks.requireSet(this.secondary, EventStream.class);
        BuilderChecks.requireSet(this.tertiary, EventStream.class);
        return new ComponentImpl(this.dependencies, this.primary, this.secondary, this.tertiary);
    }
}
