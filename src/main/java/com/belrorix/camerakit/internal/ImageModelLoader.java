/*
 * Glide ModelLoader whose constructor checks its four dependencies and keeps none of them in
 * fields.
 */
package com.belrorix.camerakit.internal;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import unnamed.*;

public final class ImageModelLoader implements ModelLoader {
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        ModelChecks.check(obj);
        Intrinsics.c(null, "model");
        throw null;
    }

    public final boolean handles(Object obj) {
        ModelChecks.check(obj);
        Intrinsics.c(null, "model");
        return true;
    }

    /**
     * Each argument goes to Intrinsics.c with its parameter name; the asset-type detector,
     * scheduler, disposables and transformer are not retained.
     */
    public ImageModelLoader(Scheduler2 scheduler, CompositeDisposable2 disposables, Function12 streamTransformer, ImageFileTypeDetector imageFileTypeDetector) {
        Intrinsics.c(scheduler, "scheduler");
        Intrinsics.c(disposables, "disposables");
        Intrinsics.c(streamTransformer, "streamTransformer");
        Intrinsics.c(imageFileTypeDetector, "imageFileTypeDetector");
    }
}
