/*
 * Provider keyed by an integer id. get builds a new object for ids 0 to 3 from inputs held by one
 * shared component, and throws AssertionError for any other id. Each branch pulls its inputs from
 * the component's bridge module or its providers and passes each one, with a name, to
 * IntrinsicChecks.c before constructing the result. Nothing is cached, so every call creates a new
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class SwitchingProvider implements js6 {
    public final ComponentProvider7 component;
    public final int id;

    public SwitchingProvider(ComponentProvider7 component, int i) {
        this.component = component;
        this.id = i;
    }

    @Override
    public final Object get() {
        // The nested checks route id 3 to the recorder branch, 2 to the carousel branch, 1 to the
        // block after the carousel branch and 0 to the final else.
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Id 3 gives a recorder built from the bridge's camera lifecycle and the
                    // schedulers from previewProvider.
                    if (i == 3) {
                        ComponentProvider7 component = this.component;
                        ObservableBridge cameraLifecycle = ((ProviderModule) component.bridge).cameraLifecycle();
                        QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) component.previewProvider.get();
                        IntrinsicChecks.c(cameraLifecycle, "cameraLifecycle");
                        IntrinsicChecks.c(qualifiedSchedulers, "qualifiedSchedulers");
                        return new AbstractRecorder(cameraLifecycle, qualifiedSchedulers);
                    } else {
                        throw new AssertionError(this.id);
                    }
                }
                // Id 2 gives a carousel component. The arguments are gathered in one order but
                // passed to the constructor in another, so match them by type when editing.
                ComponentProvider7 component2 = this.component;
                ObservableBridge viewProvider = component2.lensCore;
                CameraUseCase cameraUseCase = (CameraUseCase) component2.cameraProvider.get();
                PromptSourceFactory promptSourceFactory = (PromptSourceFactory) component2.filterProvider.get();
                AnalyticsEventHandler analyticsEventHandler =
                        ((ProviderModule) component2.bridge).analyticsEventHandler();
                QualifiedSchedulers qualifiedSchedulers2 =
                        (QualifiedSchedulers) component2.previewProvider.get();
                QueryExecutor lensConfigurationProvider = component2.config;
                IntrinsicChecks.c(viewProvider, "viewProvider");
                IntrinsicChecks.c(cameraUseCase, "useCase");
                IntrinsicChecks.c(promptSourceFactory, "viewModelTransformer");
                IntrinsicChecks.c(analyticsEventHandler, "analyticsEventHandler");
                IntrinsicChecks.c(qualifiedSchedulers2, "qualifiedSchedulers");
                IntrinsicChecks.c(lensConfigurationProvider, "lensRepository");
                return new CarouselComponentImpl(
                    analyticsEventHandler,
                    cameraUseCase,
                    lensConfigurationProvider,
                    qualifiedSchedulers2,
                    viewProvider,
                    promptSourceFactory);
            }
            // Id 1 wraps the attributed-feature tracker in a logger tagged LockedLabel, then pairs
            // that logger with the scheduler field of the schedulers provider, cast to
            // Schedulers3.
            ComponentProvider7 component3 = this.component;
            SchedulersProvider schedulersProvider = ((ProviderModule) component3.bridge).schedulersProvider();
            TooltipTracker tooltipTracker = ((ProviderModule) component3.bridge).attributedFeature();
            IntrinsicChecks.c(schedulersProvider, "schedulersProvider");
            IntrinsicChecks.c(tooltipTracker, "attributedFeature");
            AttributedFeatureLogger attributedFeatureLogger = new AttributedFeatureLogger(tooltipTracker, CarouselUseCaseRegistry.of("LockedLabel"),
                    Empty2.INSTANCE);
            return new ExecutorCallsiteModuleImpl(
                    attributedFeatureLogger, ((Schedulers3) schedulersProvider)
                    .scheduler);
        } else {
            // Id 0 gives a countdown manager built from the lens locker, the schedulers and an
            // enabled flag observed from configuration.
            ComponentProvider7 component4 = this.component;

            MessageLiteExtension lensLocker = ((ProviderModule) component4.bridge).lensLocker();
            QualifiedSchedulers qualifiedSchedulers3 =
                    (QualifiedSchedulers) component4.previewProvider.get();
            // Reaches the configuration repository through three casts down the bridge's
            // dependencies to the parent component. Each cast throws ClassCastException if the
            // runtime type differs.
            ChannelFactory2 lensConfigurationProvider2 =
                    ((CameraComponentModule2) ((ArBarViewComponent)
                            ((ProviderModule) component4.bridge).dependencies).parentComponent).getConfigurationRepository();
            IntrinsicChecks.c(lensLocker, "lensLocker");
            IntrinsicChecks.c(qualifiedSchedulers3, "qualifiedSchedulers");
            IntrinsicChecks.c(lensConfigurationProvider2, "configurationRepository");

            // Observes the countdown-enabled flag under the default key, so the manager receives
            // an ObservableBridge rather than a single value.
            ObservableBridge enabled = lensConfigurationProvider2.forKey(BayesianRecipeKey.DEFAULT)
                    .observe(LensFeatureFlag.CAMERA_LENS_LOCKING_CTA_COUNTDOWN_ENABLED);

            return new CountdownManager(lensLocker, qualifiedSchedulers3, enabled);
        }
    }
}
