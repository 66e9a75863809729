/*
 * Builds the component's outputs from providers that a ScopedComponent holds. observe merges
 * SourceOutputs of the PrimarySource from provider4 with BuilderOutputs of the builder pair from
 * provider5 and provider6.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class OutputsProvider implements Component {

    @Override // unnamed.Component
    public final Observable2 observe() {
        // A subclass that is not a ScopedComponent fails here with ClassCastException.
        ScopedComponent scoped = (ScopedComponent) this;
        PrimarySource source = (PrimarySource) scoped.provider4.get();
        return Observable2.a(
                SourceOutputs.a(source),
                BuilderOutputs.a(BuilderPairs.a((ObjectBuilder) scoped.provider5.get(), (ObjectBuilder) scoped.provider6.get())));
    }

    @Override // unnamed.Component
    public final Disposable subscribe() {
        // Each call builds a new observable through observe() before subscribing.
        return observe().subscribe();
    }
}
