/*
 * Builds the shared tooltip stream for the lens carousel and stores it on the controller.
 * bindTooltip moves the carousel entries onto a scheduler tied to the camera component lifecycle
 * and inflates a CarouselTooltipView layout for them. It then applies a margin transformer driven
 * by the configuration's mode stream and plainCameraMode, and shares the result with replay of the
 * latest tooltip.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

// @formatter:off
public abstract class CarouselTooltipPresenter extends ComponentHolder2 {
    /**
     * Casts this to CarouselTooltipController, so only that subclass can call it. plainCameraMode
     * is read once here and must be set before the call.
     */
    public final void bindTooltip(EventStream carouselEntries) { SchedulersProvider schedulersProvider = ((CameraComponentModule2) getParentComponent()).getSurfaceProvider(); ProjectEntity lifecycle = ((CameraComponentModule2) getParentComponent()).getCameraComponentLifecycle(); Clock clock = ((Schedulers3) schedulersProvider).schedulerFor(lifecycle, ""); boolean z = this.plainCameraMode; PromptSourceFactory pg = LensTooltipPositioning.tooltipMarginTransformer(NgsModeKt.toNgsModeStream(((CameraComponentModule2) getParentComponent()).getConfigurationRepository()), z); EventStream observed = carouselEntries.observeOn(clock.scheduler()); int lenses_carousel_tooltip_view = R.layout.lenses_carousel_tooltip_view; Callback2 asyncLayoutInflaterFactory = ((CameraComponentModule2) getParentComponent()).asyncLayoutInflaterFactory; NullChecks.checkParameterNotNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory"); LazyObservable tooltips = observed.compose(new InflatedViewTransformer(lenses_carousel_tooltip_view, CarouselTooltipView.class, true, asyncLayoutInflaterFactory, null, true, true, false)).subscribeOn(clock.scheduler()).unsubscribeOn(clock.scheduler()).compose(pg).replayLast().refCount(); ((CarouselTooltipController) this).tooltipStream = tooltips; }
    public boolean plainCameraMode;
}
// @formatter:on
