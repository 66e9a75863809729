/*
 * Mutable builder: callers assign its four public fields, then build checks each one with
 * BuilderChecks.requireSet against its type. It then passes all four, in field order, to a new
 * FeatureComponent.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FeatureComponentBuilder extends ComponentBuilder {
    public ComponentDependencies dependencies;
    public Observable2 viewProvider;
    public Observable2 hideWhenProvider;
    public CallbackMarker tooltipProvider;

    @Override
    public final Object build() {
        BuilderChecks.requireSet(dependencies, ComponentDependencies.class);
        BuilderChecks.requireSet(viewProvider, Observable2.class);
        BuilderChecks.requireSet(hideWhenProvider, Observable2.class);
        BuilderChecks.requireSet(tooltipProvider, CallbackMarker.class);
        return new FeatureComponent(dependencies, viewProvider, hideWhenProvider, tooltipProvider);
    }
}
