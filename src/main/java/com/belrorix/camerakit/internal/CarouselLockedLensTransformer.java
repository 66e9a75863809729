/*
 * Function that takes a Boolean and returns the stored upstream run through a transformer chosen
 * by that flag. When true, it builds a LensSelectionMapper from the carousel lens and an executor
 * module. That module pairs a feature logger tagged with this class's name with the provider's
 * scheduler. When false, upstream goes through PassThroughTransformer.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class CarouselLockedLensTransformer implements IoThrowingFunction {
    public final Observable2 upstream;
    public final MessageLiteExtension carouselLens;
    public final SchedulersProvider schedulers;
    public final ProjectEntity attributedFeature;

    @Override
    public final Object apply(Object obj) {
        PromptSourceFactory transformer;
        // The input must be a Boolean, and a null input throws on unboxing.
        if (((Boolean) obj).booleanValue()) {
            MessageLiteExtension carouselLens = this.carouselLens;
            SchedulersProvider schedulers = this.schedulers;
            ProjectEntity attributedFeature = this.attributedFeature;
            // getClass throws NullPointerException here if attributedFeature is null, before any
            // logger is built.
            attributedFeature.getClass();
            List tags = CarouselUseCaseRegistry.listOf("CarouselLockedLensTransformer");
            Empty2 scheduler = Empty2.INSTANCE;
            // The logger gets the tag list and the shared Empty2 scheduler instance. The executor
            // module below adds the provider's own scheduler.
            AttributedFeatureLogger tracedCallback = new AttributedFeatureLogger(attributedFeature, tags, scheduler);
            Schedulers3 schedulers3 = (Schedulers3) schedulers;
            schedulers3.getClass();
            ExecutorCallsiteModule executorModule = new ExecutorCallsiteModule(tracedCallback, schedulers3.scheduler);
            transformer = new LensSelectionMapper(carouselLens, executorModule);
        } else {
            transformer = PassThroughTransformer.INSTANCE;
        }
        // Each true apply builds a fresh mapper, and every call transforms the same stored
        // upstream.
        return transformer.create(this.upstream);
    }

    public CarouselLockedLensTransformer(Observable2 upstream, MessageLiteExtension carouselLens, SchedulersProvider schedulersProvider, ProjectEntity attributedFeature) {
        this.upstream = upstream;
        this.carouselLens = carouselLens;
        this.schedulers = schedulersProvider;
        this.attributedFeature = attributedFeature;
    }
}
