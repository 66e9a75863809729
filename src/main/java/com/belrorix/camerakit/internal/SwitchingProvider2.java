/*
 * Provider whose get builds one of nine objects for a ComponentScope, chosen by the id fixed at
 * construction (0 to 8). Each branch pulls its dependencies from the scope's fields, from its
 * providers or from the CameraComponentModule2 component, null-checks them, and constructs a new
 * object on every call. Any other id fails with AssertionError.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import unnamed.*;

public final class SwitchingProvider2 implements Supplier3 {

    public final ComponentScope scope;

    /**
     * Selects the branch in get; for example, id 5 yields a new PublishSubject3 and id 4 yields a
     * carousel view transformer.
     */
    public final int id;

    public SwitchingProvider2(ComponentScope scope, int id) {
        this.scope = scope;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Case 0 pairs the component's analytics handler with a new DefaultAnalyticsSink.
                AnalyticsEventHandler analyticsEventHandler = ((CameraComponentModule2) this.scope.component).getAnalyticsEventHandler();
                Checks.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                return new AnalyticsEventWrapper(analyticsEventHandler, new DefaultAnalyticsSink());
            case 1:
                ComponentScope scope1 = this.scope;
                Observable2 viewProvider = scope1.viewProvider;
                // Case 1 resolves every provider before any null check runs, so a failing provider
                // throws before the checks.
                UseCase useCase = (UseCase) scope1.useCase.get();
                SessionMarker previewFramesProvider = (SessionMarker) scope1.previewFramesProvider.get();
                PromptSourceFactory viewModelTransformer = (PromptSourceFactory) scope1.viewModelTransformer.get();
                Observable2 playbackPositionSubject = (AbstractWrapper) scope1.playbackPositionSubject.get();
                QualifiedSchedulers schedulers = (QualifiedSchedulers) scope1.schedulers.get();
                Checks.checkNotNullParameter(viewProvider, "viewProvider");
                Checks.checkNotNullParameter(useCase, "useCase");
                Checks.checkNotNullParameter(previewFramesProvider, "previewFramesProvider");
                Checks.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                Checks.checkNotNullParameter(playbackPositionSubject, "playbackPositionSubject");
                Checks.checkNotNullParameter(schedulers, "schedulers");
                // The playback position stream is moved onto the IO scheduler before it reaches
                // the presenter, and the schedulers object is also passed in whole.
                return new PreviewPresenter(viewProvider, useCase, previewFramesProvider, viewModelTransformer, playbackPositionSubject.observeOn(schedulers.io()), schedulers);
            case 2:
                ComponentScope scope2 = this.scope;
                // Case 2 reaches the Android Context through two casts, which assume the scope's
                // component is a CameraComponentModule2 wrapping an AppContextComponent.
                Context context = ((AppContextComponent) ((CameraComponentModule2) scope2.component).component).context;
                QualifiedSchedulers schedulers2 = (QualifiedSchedulers) scope2.schedulers.get();
                Checks.checkNotNullParameter(context, "context");
                Checks.checkNotNullParameter(schedulers2, "schedulers");
                return new VideoFrameProvider(context, schedulers2);
            case 3:
                ComponentScope scope3 = this.scope;
                SchedulersProvider schedulersProvider = ((CameraComponentModule2) scope3.component).getSchedulersProvider();
                // Case 3 obtains the core through CoreLookup with the labels schedulersProvider
                // and attributedFeature, then builds a logger attributed to VideoEditorComponent.
                ProjectEntity core = CoreLookup.requireCore((CameraComponentModule2) scope3.component, schedulersProvider, "schedulersProvider", "attributedFeature");
                AttributedFeatureLogger logger = new AttributedFeatureLogger(core, CarouselUseCaseRegistry.of("VideoEditorComponent"), DefaultAttribution.INSTANCE);
                // The cast assumes the provider is a Schedulers3; any other implementation throws
                // ClassCastException here.
                Schedulers3 schedulers3 = (Schedulers3) schedulersProvider;
                return new ExecutorCallsiteModule(logger, schedulers3.io);
            case 4:
                // Case 4 builds a carousel view transformer from the scope's window rectangle
                // stream.
                Observable2 windowRectangle = this.scope.windowRectangle;
                Checks.checkNotNullParameter(windowRectangle, "windowRectangle");
                return CarouselViewTransformer.create(windowRectangle);
            case 5:
                // Case 5 makes a new subject on each get call.
                return new PublishSubject3();
            case 6:
                ComponentScope scope6 = this.scope;
                // Case 6 combines the use case with the scope's back-press interactor.
                UseCase useCase6 = (UseCase) scope6.useCase.get();
                ProtoMarker2 backPressInteractor = scope6.backPressInteractor;
                Checks.checkNotNullParameter(useCase6, "useCase");
                Checks.checkNotNullParameter(backPressInteractor, "backPressInteractor");
                return new BackPressPresenter(useCase6, backPressInteractor);
            case 7:
                ComponentScope scope7 = this.scope;
                UseCase useCase7 = (UseCase) scope7.useCase.get();
                // Case 7 takes the core signal stream from the component.
                Observable2 lensCore = ((CameraComponentModule2) scope7.component).getCoreSignal();
                Checks.checkNotNullParameter(useCase7, "useCase");
                Checks.checkNotNullParameter(lensCore, "lensCore");
                return new CoreSignalPresenter(useCase7, lensCore);
            case 8:
                ComponentScope scope8 = this.scope;
                // Case 8 hands the scope, its use case, its view provider and the playback
                // position subject to ViewModelFactories.
                return ViewModelFactories.create(scope8, (UseCase) scope8.useCase.get(), scope8.viewProvider, (AbstractWrapper) scope8.playbackPositionSubject.get());
            default:
                // Any id outside 0 to 8 throws AssertionError with the id as its detail.
                throw new AssertionError(this.id);
        }
    }
}
