/*
 * Collects the twelve dependencies of a CameraLensCollectionsProvider through public fields and
 * builds one from them. build passes each field to BuilderChecks.requireSet with its expected
 * type, then hands all of them in a fixed order to the provider's constructor. The fields can be
 * assigned in any order before build is called. Four of them, bitmaps, surfaces, frames and
 * bundles, are Observable2 streams that are told apart only by their position in that call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensComponentBuilder2 extends BufferedHolder {

    public CameraComponentConfig config;

    public Observable2 bitmaps;

    public Observable2 surfaces;

    public Observable2 frames;

    public AnalyticsEventHandler analyticsEventHandler;

    public QueryExecutor queryExecutor;

    public SessionOptions sessionOptions;

    public LensLoader lensLoader;

    public ProtoMarker2 protoMarker;

    public Observable2 bundles;

    public CallbackMarker callbackMarker;

    public CameraLensCollectionsSignals collectionsSignals;

    @Override
    public final Object build() {
        BuilderChecks.requireSet(this.config, CameraComponentConfig.class);
        CameraComponentConfig config = this.config;
        BuilderChecks.requireSet(this.bitmaps, Observable2.class);
        Observable2 bitmaps = this.bitmaps;
        BuilderChecks.requireSet(this.surfaces, Observable2.class);
        Observable2 surfaces = this.surfaces;
        BuilderChecks.requireSet(this.frames, Observable2.class);
        Observable2 frames = this.frames;
        BuilderChecks.requireSet(this.analyticsEventHandler, AnalyticsEventHandler.class);
        AnalyticsEventHandler analyticsEventHandler = this.analyticsEventHandler;
        BuilderChecks.requireSet(this.queryExecutor, QueryExecutor.class);
        QueryExecutor querier = this.queryExecutor;
        BuilderChecks.requireSet(this.sessionOptions, SessionOptions.class);
        SessionOptions sessionOptions = this.sessionOptions;
        BuilderChecks.requireSet(this.lensLoader, LensLoader.class);
        LensLoader lensLoader = this.lensLoader;
        BuilderChecks.requireSet(this.protoMarker, ProtoMarker2.class);
        ProtoMarker2 protoMarker2 = this.protoMarker;
        BuilderChecks.requireSet(this.bundles, Observable2.class);
        Observable2 bundles = this.bundles;
        BuilderChecks.requireSet(this.callbackMarker, CallbackMarker.class);
        CallbackMarker callbackMarker = this.callbackMarker;
        BuilderChecks.requireSet(this.collectionsSignals, CameraLensCollectionsSignals.class);
        CameraLensCollectionsSignals cameraLensCollectionsSignals = this.collectionsSignals;
        // Argument order must match the constructor's parameter order; the four Observable2 values
        // could be swapped without any compile error, so check positions when changing this line.
        return new CameraLensCollectionsProvider(config, bitmaps, surfaces, frames, analyticsEventHandler, querier, sessionOptions, lensLoader, protoMarker2, bundles, callbackMarker, cameraLensCollectionsSignals);
    }
}
