/*
 * Builds one of three close-button dependencies for a CloseButtonComponent, chosen by the
 * featureType fixed at construction. Type 0 gives analytics wired to the root's event handler.
 * Type 1 gives a presenter over the owner's view, use case and schedulers. Type 2 gives an
 * executor callsite module with a feature-attributed logger. Every get() constructs a new object
 * and pulls its inputs from the owner and its parent at call time.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FeatureProvider implements Supplier3 {
    public final CloseButtonComponent owner;
    public final int featureType;

    /**
     * @throws AssertionError if [featureType] is unrecognized
     */
    @Override
    public final Object get() {
        switch (this.featureType) {
            case 0: {
                // The handler is reached through owner.parent cast to LensesFeatureComponent and
                // its root cast to RootComponent; a parent of another type fails with
                // ClassCastException.
                AnalyticsEventHandler handler = ((RootComponent) ((LensesFeatureComponent) this.owner.parent).root).analyticsEventHandler();
                Intrinsics2.checkNotNull(handler, "analyticsEventHandler");
                return new CloseButtonAnalytics(handler);
            }
            case 1: {
                CloseButtonComponent owner = this.owner;
                Observable2 viewProvider = owner.viewProvider;
                // Use case and schedulers come from the owner's providers on each call, so any
                // sharing of those instances depends on how those providers behave.
                CloseButtonUseCase useCase = (CloseButtonUseCase) owner.useCaseProvider.get();
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) owner.qualifiedSchedulersProvider.get();
                Intrinsics2.checkNotNull(viewProvider, "viewProvider");
                Intrinsics2.checkNotNull(useCase, "useCase");
                Intrinsics2.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
                return new CloseButtonPresenter(viewProvider, useCase, qualifiedSchedulers);
            }
            case 2: {
                CloseButtonComponent owner = this.owner;
                SchedulersProvider schedulersProvider = ((LensesFeatureComponent) owner.parent).schedulersProvider();
                AttributedFeature attributedFeature = ((LensesFeatureComponent) owner.parent).attributedFeature();
                Intrinsics2.checkNotNull(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNull(attributedFeature, "attributedFeature");
                // The logger tags its output with the parent's attributed feature and the use-case
                // name FullscreenCloseButton.
                AttributedFeatureLogger logger = new AttributedFeatureLogger(attributedFeature, CarouselUseCaseRegistry.named("FullscreenCloseButton"), Empty2.INSTANCE);
                Schedulers3 schedulers = (Schedulers3) schedulersProvider;
                // Only the scheduler factory of the concrete Schedulers3 is used, so the
                // schedulers provider must be that type or the cast fails.
                return new ExecutorCallsiteModule(logger, schedulers.schedulerFactory);
            }
            default:
                throw new AssertionError(this.featureType);
        }
    }

    public FeatureProvider(CloseButtonComponent owner, int featureType) {
        this.owner = owner;
        this.featureType = featureType;
    }
}
