/*
 * Supplies one of four objects, chosen by the index fixed at construction. Each get() call reads
 * its dependencies from the ComponentArgs and passes them to Checks.checkNotNull before building
 * the result. Index 0 gives a LensDownloadStateSource, 1 a LoadingOverlayController, 2 an
 * ExecutorCallsiteModule and 3 a value made from the visible flag. Any other index throws
 * AssertionError.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LoadingOverlaySwitchingProvider implements InstanceProvider {
    public final ComponentArgs component;
    public final int providerIndex;

    public LoadingOverlaySwitchingProvider(ComponentArgs componentArgs, int i) {
        this.component = componentArgs;
        this.providerIndex = i;
    }

    @Override
    public Object get() {
        // The index never changes on an instance, so each call on one provider takes the same
        // branch; for example, index 1 builds a new LoadingOverlayController on every call.
        int i = this.providerIndex;
        if (i == 0) {
            ComponentArgs componentArgs = this.component;
            EventStream selectedLens = componentArgs.selectedLens;
            LensRepository lensRepository = ((CameraComponentImpl) componentArgs.component).getLensRepository();
            LensDownloadStatusProvider lensDownloadStatusProvider = componentArgs.lensDownloadStatusProvider;
            Checks.checkNotNull(selectedLens, "selectedLens");
            Checks.checkNotNull(lensRepository, "lensRepository");
            Checks.checkNotNull(lensDownloadStatusProvider, "lensDownloadStatusProvider");
            return new LensDownloadStateSource(selectedLens, lensRepository, lensDownloadStatusProvider);
        } else if (i == 1) {
            ComponentArgs componentArgs2 = this.component;
            EventStream viewProvider = componentArgs2.viewProvider;
            // The three providers are read with get() and cast before the null checks below run.
            Clock clock = (Clock) componentArgs2.qualifiedSchedulers.get();
            LensScope lensScope = (LensScope) componentArgs2.loadingOverlayUseCase.get();
            PromptSourceFactory promptSourceFactory = (PromptSourceFactory) componentArgs2.viewTransformer.get();
            Checks.checkNotNull(viewProvider, "viewProvider");
            Checks.checkNotNull(clock, "qualifiedSchedulers");
            Checks.checkNotNull(lensScope, "loadingOverlayUseCase");
            Checks.checkNotNull(promptSourceFactory, "viewTransformer");
            // The view stream is composed with the prompt source factory before it reaches the
            // controller.
            return new LoadingOverlayController(viewProvider.compose(promptSourceFactory), lensScope, clock);
        } else if (i == 2) {
            ComponentArgs componentArgs3 = this.component;
            SchedulersProvider schedulersProvider = ((CameraComponentImpl) componentArgs3.component).getSurfaceProvider();
            AttributedFeature attributedFeature = ComponentLookup.lookup((CameraComponentImpl) componentArgs3.component, schedulersProvider, "schedulersProvider", "attributedFeature");
            AttributedFeatureLogger attributedFeatureLogger = new AttributedFeatureLogger(attributedFeature, FeatureTags.forName("LoadingOverlayComponent"), EmptyAttributes.INSTANCE);
            // This cast requires the surface provider to be a DefaultSchedulers, whose scheduler
            // backs the module.
            DefaultSchedulers defaultSchedulers = (DefaultSchedulers) schedulersProvider;
            return new ExecutorCallsiteModule(attributedFeatureLogger, defaultSchedulers.scheduler);
        } else if (i == 3) {
            return BooleanValues.of(this.component.visible.booleanValue());
        } else {
            throw new AssertionError(this.providerIndex);
        }
    }
}
