/*
 * Glide ModelLoaderFactory that gives each ImageModelLoader it builds the same scheduler, stream
 * transformer, file type detector and CompositeDisposable2, so all of its loaders share one
 * composite, which teardown releases.
 */
package com.belrorix.camerakit.internal;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import unnamed.*;

public final class ImageModelLoaderFactory implements ModelLoaderFactory {
    public final Scheduler2 scheduler;
    public final Function12 streamTransformer;
    public final ImageFileTypeDetector imageFileTypeDetector;
    public final CompositeDisposable2 disposables;

    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        Preconditions3.checkNotNullParameter(multiModelLoaderFactory, "multiFactory");
        // multiFactory is only null-checked and is not passed on.
        return new ImageModelLoader(this.scheduler, this.disposables, this.streamTransformer, this.imageFileTypeDetector);
    }

    public final void teardown() {
        this.disposables.release3();
    }

    public ImageModelLoaderFactory(ExecutorSchedulerWrapper scheduler) {
        // Uses StreamTransformers.DEFAULT and a fresh ImageFileTypeDetector as defaults.
        this(scheduler, StreamTransformers.DEFAULT, new ImageFileTypeDetector());
    }

    public ImageModelLoaderFactory(ExecutorSchedulerWrapper scheduler, Function12 streamTransformer, ImageFileTypeDetector imageFileTypeDetector) {
        Preconditions3.checkNotNullParameter(scheduler, "scheduler");
        Preconditions3.checkNotNullParameter(streamTransformer, "streamTransformer");
        Preconditions3.checkNotNullParameter(imageFileTypeDetector, "imageFileTypeDetector");
        this.scheduler = scheduler;
        this.streamTransformer = streamTransformer;
        this.imageFileTypeDetector = imageFileTypeDetector;
        // Each factory owns its own composite, created here and released by teardown.
        this.disposables = new CompositeDisposable2();
    }
}
