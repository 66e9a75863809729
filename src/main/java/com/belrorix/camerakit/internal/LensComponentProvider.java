/*
 * Provider that builds one of four lens components, chosen by the variant fixed at construction,
 * using dependencies from the shared ComponentProviders module. Variant 0 builds the lens locker
 * component, and 1 builds the lens component from config, state, event, analytics, scheduler and
 * logger dependencies. Variant 2 builds a conditional transform on the camera lifecycle stream,
 * and 3 builds a locked-label logging module bound to a scheduler. Every get call creates a new
 * object, and any other variant fails with an AssertionError.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensComponentProvider implements Supplier3 {
    public final ComponentProviders module;
    public final int variant;

    public LensComponentProvider(ComponentProviders module, int variant) {
        this.module = module;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                MessageLiteExtension lensLocker = this.module.dependencies.getLensLocker();
                Intrinsics2.checkNotNull(lensLocker, "lensLocker");
                return new LensLockerComponent(lensLocker);
            case 1:
                // Every dependency is fetched and checked for null before construction, so a
                // missing one fails with its argument name; config, for example, is reported as
                // viewProvider.
                ComponentProviders lensModule = this.module;
                Observable2 configImpl = lensModule.config;
                Dispatchable dispatchable = (Dispatchable) lensModule.stateProvider.get();
                PromptSourceFactory promptSourceFactory = (PromptSourceFactory) lensModule.eventProvider.get();
                AnalyticsEventHandler analyticsEventHandler = lensModule.dependencies.getAnalyticsEventHandler();
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) lensModule.dataProvider.get();
                QueryExecutor queryExecutor = lensModule.logger;
                Intrinsics2.checkNotNull(configImpl, "viewProvider");
                Intrinsics2.checkNotNull(dispatchable, "useCase");
                Intrinsics2.checkNotNull(promptSourceFactory, "viewModelTransformer");
                Intrinsics2.checkNotNull(analyticsEventHandler, "analyticsEventHandler");
                Intrinsics2.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
                Intrinsics2.checkNotNull(queryExecutor, "lensRepository");
                // The constructor takes the dependencies in a different order from the one they
                // were fetched in: analytics handler, dispatchable, logger, schedulers, config,
                // then prompt factory.
                return new LensComponent(analyticsEventHandler, dispatchable, queryExecutor, qualifiedSchedulers, configImpl, promptSourceFactory);
            case 2:
                ComponentProviders lifecycleModule = this.module;
                Observable2 cameraLifecycleObservable = lifecycleModule.dependencies.getCameraLifecycle();
                QualifiedSchedulers qualifiedSchedulers2 = (QualifiedSchedulers) lifecycleModule.dataProvider.get();
                Intrinsics2.checkNotNull(cameraLifecycleObservable, "cameraLifecycle");
                Intrinsics2.checkNotNull(qualifiedSchedulers2, "qualifiedSchedulers");
                return new ConditionalTransform(cameraLifecycleObservable, qualifiedSchedulers2);
            case 3:
                ComponentProviders labelModule = this.module;
                Schedulers3 schedulersProvider = labelModule.dependencies.getSchedulersProvider();
                ProjectEntity attributedFeature = labelModule.dependencies.getAttributedFeature();
                Intrinsics2.checkNotNull(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNull(attributedFeature, "attributedFeature");
                // The schedulers provider is cast to DefaultSchedulersProvider to read its
                // scheduler field, so any other implementation throws ClassCastException; the
                // logger is tagged with the use case "LockedLabel".
                return new ExecutorCallsiteModule(new AttributedFeatureLogger(attributedFeature, CarouselUseCaseRegistry.of("LockedLabel"), Empty2.DEFAULT), ((DefaultSchedulersProvider) schedulersProvider).scheduler);
            default:
                // The error carries the variant itself; variant 4, for example, fails with the
                // message "4".
                throw new AssertionError(this.variant);
        }
    }
}
