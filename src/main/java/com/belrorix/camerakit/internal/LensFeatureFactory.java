/*
 * Supplies one of four objects for a bitmoji lens feature, choosing which from the fixed id given
 * at construction. Each call to get builds a fresh object from the FeatureComponent's stored
 * streams, its observable providers and its parent, which must be an ArBarViewComponent or the
 * casts throw. Every dependency is checked with Checks.checkParameter before the object is built.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensFeatureFactory implements InstanceProvider {
    public final FeatureComponent component;
    public final int id;

    public LensFeatureFactory(FeatureComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    // The id picks which binding of the component this provider creates.
    @Override
    public final Object get() {
        switch (this.id) {
            // The three observable providers are read on every call, so each popup controller gets
            // whatever values they hold at that moment.
            case 0: {
                FeatureComponent component = this.component;
                EventStream viewProvider = component.firstSource;
                BitmojiPopupUseCase useCase = (BitmojiPopupUseCase) component.stateObservable.get();
                ViewModelTransformer viewModelTransformer = (ViewModelTransformer) component.uiObservable.get();
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) component.mediaObservable.get();
                Checks.checkParameter(viewProvider, "viewProvider");
                Checks.checkParameter(useCase, "useCase");
                Checks.checkParameter(viewModelTransformer, "viewModelTransformer");
                Checks.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
                return new BitmojiPopupController(viewProvider, useCase, viewModelTransformer, qualifiedSchedulers);
            }
            // Reads the core signal and configuration repository through the parent's own parent,
            // which must be a CameraComponent; the controller is built from only the core signal
            // and the bitmoji interactor.
            case 1: {
                FeatureComponent component = this.component;
                ConfigurationRepository configurationRepository =
                        ((CameraComponent) ((ArBarViewComponent) component.parent).parentComponent).getConfigurationRepository();
                EventStream lensCore = ((CameraComponent) ((ArBarViewComponent) component.parent).parentComponent).getCoreSignal();
                BitmojiLensInteractor bitmojiLensInteractor = ((ArBarViewComponent) component.parent).bitmojiLensInteractor;
                Checks.checkParameter(configurationRepository, "configurationRepository");
                Checks.checkParameter(lensCore, "lensCore");
                Checks.checkParameter(bitmojiLensInteractor, "bitmojiLensInteractor");
                return new BitmojiLensController(lensCore, bitmojiLensInteractor);
            }
            // Builds a visibility transformer from the hide-when stream, the parent's view stream
            // and the schedulers, then combines it with a transformer driven by the window
            // rectangle stream.
            case 2: {
                FeatureComponent component = this.component;
                EventStream windowRect = component.secondSource;
                EventStream hideWhen = component.thirdSource;
                EventStream cameraLifecycle = ((ArBarViewComponent) component.parent).getViewStream();
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) component.mediaObservable.get();
                Checks.checkParameter(windowRect, "windowRect");
                Checks.checkParameter(hideWhen, "hideWhen");
                Checks.checkParameter(cameraLifecycle, "cameraLifecycle");
                Checks.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
                return CarouselViewTransformer.combine(new VisibilityTransformer(hideWhen, cameraLifecycle, qualifiedSchedulers),
                        CarouselViewTransformer.of(windowRect));
            }
            // Tags the executor's scheduler with a callsite named "LensBitmojiPopup" and the
            // parent's attributed feature; a schedulers provider that is not an ExecutorSchedulers
            // throws ClassCastException.
            case 3: {
                FeatureComponent component = this.component;
                SchedulersProvider schedulersProvider = ((ArBarViewComponent) component.parent).getSchedulersProvider();
                AttributedFeature attributedFeature = ((ArBarViewComponent) component.parent).getAttributedFeature();
                Checks.checkParameter(schedulersProvider, "schedulersProvider");
                Checks.checkParameter(attributedFeature, "attributedFeature");
                Callsite callsite = new Callsite(attributedFeature, CarouselUseCaseRegistry.named("LensBitmojiPopup"),
                        CallsiteDefaults.DEFAULT);
                ExecutorSchedulers schedulers = (ExecutorSchedulers) schedulersProvider;
                return new AttributedScheduler(callsite, schedulers.scheduler);
            }
            // An id outside 0 to 3 fails on each call with an AssertionError that carries the id.
            default:
                throw new AssertionError(this.id);
        }
    }
}
