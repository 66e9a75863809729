/*
 * Builds the AR bar component set and exposes it as a lifecycle stream. createComponent casts the
 * base to ArBarViewComponent, builds a carousel component from its analytics, flags, view stream
 * and shopping-mode state, bundles it with four provider-built builders into a set of size 5, and
 * passes that set to LensBuildUtils.buildAll. getLifecycleSource merges the main view stream with
 * a deferred createComponent call scheduled on the configuration's default scheduler, and getState
 * subscribes to that merged stream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class CameraComponentBase implements Stateful, Lifecycle, Scoped, Tagged4, Provider2 {
    public static final BadgeState createComponent(CameraComponentBase base) {
        Intrinsics2.checkNotNull(base, "");
        // Any subclass that is not an ArBarViewComponent fails here with a ClassCastException,
        // here and in getLifecycleSource.
        ArBarViewComponent component = (ArBarViewComponent) base;
        return LensBuildUtils.buildAll(SetFactory.construct(5, CarouselBuilderKt.createCarouselComponent((ExtendableMarker) component.analyticsProvider.get(), component.arBarAnalytics, component.arBarEnabled.booleanValue(), component.arBarVisible.booleanValue(), component.viewStream, component.arBarShoppingModeState), (Builder3) component.reviewProvider.get(), (Builder3) component.feedbackProvider.get(), (Builder3) component.tooltipProvider.get(), (Builder3) component.adjustmentProvider.get()));
    }

    @Override
    public final Observable2 getLifecycleSource() {
        ArBarViewComponent component = (ArBarViewComponent) this;
        // createComponent runs only when the callable is invoked on subscription, not while this
        // stream is being built.
        return ObservableHelper.asObservable((LensListMerger) component.mainViewProvider.get()).mergeWith(Observable2.fromCallable((ValueSupplier) () -> createComponent(this)).subscribeOn(((QualifiedSchedulers) component.configurationProvider.get()).defaultScheduler()));
    }

    @Override
    public final Releasable2 getState() {
        // Each call builds a fresh merged stream through getLifecycleSource and subscribes to it,
        // returning that subscription's handle.
        return getLifecycleSource().subscribe();
    }
}
