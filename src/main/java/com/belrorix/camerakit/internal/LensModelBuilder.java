/*
 * Builder that gathers ten collaborators through public fields and assembles them into a
 * CameraSessionState. Callers must assign every field before calling build. build runs each field
 * through checkBuilderRequirement and only then constructs the state, passing the fields in
 * declaration order.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensModelBuilder extends SnappablesCompositeBinder {
    public ItemMarker provider;
    public Observable2 frameStream;
    /**
     * Boxed Boolean, so an unset flag stays null and can be told apart from an explicit false.
     */
    public Boolean enabled;
    public Observable2 previewStream;
    public Observable2 captureStream;
    public Observable2 recordStream;
    public Observable2 overlayStream;
    public Observable2 resultStream;
    public ProtoMarker2 config;
    public ValueConsumer3 sourceHolder;

    @Override
    public final Object build() {
        // Each field is checked against its expected type in declaration order before anything is
        // constructed.
        Preconditions.checkBuilderRequirement(this.provider, ItemMarker.class);
        Preconditions.checkBuilderRequirement(this.frameStream, Observable2.class);
        Preconditions.checkBuilderRequirement(this.enabled, Boolean.class);
        Preconditions.checkBuilderRequirement(this.previewStream, Observable2.class);
        Preconditions.checkBuilderRequirement(this.captureStream, Observable2.class);
        Preconditions.checkBuilderRequirement(this.recordStream, Observable2.class);
        Preconditions.checkBuilderRequirement(this.overlayStream, Observable2.class);
        Preconditions.checkBuilderRequirement(this.resultStream, Observable2.class);
        Preconditions.checkBuilderRequirement(this.config, ProtoMarker2.class);
        Preconditions.checkBuilderRequirement(this.sourceHolder, ValueConsumer3.class);
        // Argument order must match the CameraSessionState constructor; six arguments share the
        // Observable2 type, so swapping two of them would still compile.
        return new CameraSessionState(this.provider, this.frameStream, this.enabled, this.previewStream, this.captureStream, this.recordStream, this.overlayStream, this.resultStream, this.config, this.sourceHolder);
    }
}
