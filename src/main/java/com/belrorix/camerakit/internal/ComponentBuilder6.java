/*
 * Holds a source factory and a config, and on each build() call hands itself to a new
 * ComponentImpl6, so each call yields a separate component.
 */
package com.belrorix.camerakit.internal;

public final class ComponentBuilder6 implements Builder3 {
    public final SourceFactory sourceFactory;
    public final ProtoMarker2 config;

    public ComponentBuilder6(SourceFactory sourceFactory2, ProtoMarker2 protoMarker2) {
        this.sourceFactory = sourceFactory2;
        this.config = protoMarker2;
    }

    @Override
    public final Object build() {
        return new ComponentImpl6(this);
    }
}
