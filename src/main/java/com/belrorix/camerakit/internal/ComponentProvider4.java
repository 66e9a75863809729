/*
 * Zero-argument function. Every call passes the stored source to ComponentSource.provide and
 * returns what it gives.
 */
package com.belrorix.camerakit.internal;

public final class ComponentProvider4 extends AbstractFunction implements Function02 {
    public final ComponentSource source;

    public ComponentProvider4(ComponentSource componentSource) {
        super(0);
        this.source = componentSource;
    }

    @Override
    public final Object invoke() {
        return ComponentSource.provide(this.source);
    }
}
