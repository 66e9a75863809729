/*
 * Holds the lenses carousel settings for LensesComponent.Carousel.Configuration: plain fields for
 * flags and dimension resource ids, with each dimension setter checking its id against Resources
 * before storing it. Item options, the custom-provider flag and view-stub consumers are written to
 * the shared InternalCarouselConfiguration rather than kept here. setObservedGroupIds and
 * setObservedGroupIdsProvider both rewrite enabled as a side effect, so whichever of those and
 * setEnabled runs last decides the flag. The observed group ids feed a provider Callable that by
 * default reads the current set when called, and a custom provider is merged with that set.
 */
package com.belrorix.camerakit.internal;

import android.content.res.Resources;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CarouselConfigurationImpl implements LensesComponent.Carousel.Configuration {
    public final Resources resources;
    public final InternalCarouselConfiguration internalCarouselConfiguration;
    public boolean enabled;
    public boolean deactivateOnClose;
    public LensesComponent.Carousel.View view;
    public boolean disableIdle;
    /**
     * Read when the default provider is called, and used as the base set when a custom provider's
     * ids are merged in.
     */
    public Set observedGroupIds = NoOpScheduler.INSTANCE;
    /**
     * Reads observedGroupIds when called, not when built, so later setObservedGroupIds calls are
     * seen; kept in a field so setObservedGroupIdsProvider can compare against it.
     */
    public final Callable defaultObservedGroupIdsProvider = () -> defaultObservedGroupIds(this);
    public Callable observedGroupIdsProvider = this.defaultObservedGroupIdsProvider;
    public Integer heightDimenRes;
    public Integer paddingTopDimenRes;
    public Integer paddingBottomDimenRes;
    public Integer marginBottomDimenRes;
    public Integer closeButtonMarginBottomDimenRes;
    /**
     * Backs both the activateOnStart and the activateIdle accessors.
     */
    public boolean activateOnStart = true;
    public boolean activateOnTap = true;
    public boolean closeButtonEnabled = true;

    public CarouselConfigurationImpl(Resources resources, InternalCarouselConfiguration internalCarouselConfiguration) {
        Intrinsics2.checkNotNull(internalCarouselConfiguration, "internalCarouselConfiguration");
        this.resources = resources;
        this.internalCarouselConfiguration = internalCarouselConfiguration;
    }

    // Throws if the given id is not a dimen resource.
    public final void checkDimenResource(Integer num, String str) {
        String expectedType = "dimen";
        Integer resourceId = num;
        // A null id means unset and passes without a lookup, so a setter can clear its value.
        if (resourceId != null) {
            try {
                // Resources.getResourceTypeName throws NotFoundException for an unknown id, which
                // is rethrown below as IllegalArgumentException with the original as cause; a
                // found id of another type, such as a color, fails the equality check instead, and
                // that IllegalArgumentException is not caught by the NotFoundException handler.
                String resourceTypeName = this.resources.getResourceTypeName(num.intValue());
                if (!Intrinsics2.areEqual(resourceTypeName, expectedType)) {
                    StringBuilder sb = new StringBuilder("Provided integer [");
                    sb.append(resourceId.intValue());
                    sb.append("] for [LensesComponent.Carousel.Configuration.");
                    sb.append(str);
                    sb.append("] of [");
                    sb.append(expectedType);
                    sb.append("] resource type is an unexpected [");
                    sb.append(resourceTypeName);
                    sb.append("] resource type");
                    throw new IllegalArgumentException(sb.toString());
                }
            } catch (Resources.NotFoundException e) {
                StringBuilder missingMessage = new StringBuilder("Provided integer [");
                missingMessage.append(resourceId.intValue());
                missingMessage.append("] for [LensesComponent.Carousel.Configuration.");
                missingMessage.append(str);
                missingMessage.append("] of [");
                missingMessage.append(expectedType);
                missingMessage.append("] resource type could not be found in the current context");
                throw new IllegalArgumentException(missingMessage.toString(), e);
            }
        }
    }

    @Override
    public final LensesComponent.Carousel.Configuration configureEachItem(Consumer consumer) {
        Intrinsics2.checkNotNull(consumer, "withOptions");
        // Replaces any earlier consumer; returning this lets calls chain.
        this.internalCarouselConfiguration.itemOptionsConsumer = consumer;
        return this;
    }

    @Override
    public final boolean getActivateIdle() {
        // activateIdle and activateOnStart share one field, so setting either one changes both
        // getters.
        return this.activateOnStart;
    }

    @Override
    public final boolean getActivateOnStart() {
        return this.activateOnStart;
    }

    @Override
    public final boolean getActivateOnTap() {
        return this.activateOnTap;
    }

    @Override
    public final boolean getCloseButtonEnabled() {
        return this.closeButtonEnabled;
    }

    @Override
    public final Integer getCloseButtonMarginBottomDimenRes() {
        return this.closeButtonMarginBottomDimenRes;
    }

    @Override
    public final boolean getDeactivateOnClose() {
        return this.deactivateOnClose;
    }

    @Override
    public final boolean getDisableIdle() {
        return this.disableIdle;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final Integer getHeightDimenRes() {
        return this.heightDimenRes;
    }

    @Override
    public final Integer getMarginBottomDimenRes() {
        return this.marginBottomDimenRes;
    }

    @Override
    public final Set getObservedGroupIds() {
        return this.observedGroupIds;
    }

    @Override
    public final Callable getObservedGroupIdsProvider() {
        return this.observedGroupIdsProvider;
    }

    @Override
    public final Integer getPaddingBottomDimenRes() {
        return this.paddingBottomDimenRes;
    }

    @Override
    public final Integer getPaddingTopDimenRes() {
        return this.paddingTopDimenRes;
    }

    @Override
    public final LensesComponent.Carousel.View getView() {
        return this.view;
    }

    @Override
    public final LensesComponent.Carousel.Configuration observeGroupIds(String... groupIds) {
        return LensesComponent.Carousel.Configuration.DefaultImpls.a(this, groupIds);
    }

    @Override
    public final void setActivateIdle(boolean value) {
        // Writes the same field as setActivateOnStart.
        this.activateOnStart = value;
    }

    @Override
    public final void setActivateOnStart(boolean value) {
        this.activateOnStart = value;
    }

    @Override
    public final void setActivateOnTap(boolean value) {
        this.activateOnTap = value;
    }

    @Override
    public final void setCloseButtonEnabled(boolean value) {
        this.closeButtonEnabled = value;
    }

    @Override
    public final void setCloseButtonMarginBottomDimenRes(Integer num) {
        // The check runs before the store, so a rejected id throws and leaves the previous value
        // in place; the other dimension setters follow the same order.
        checkDimenResource(num, "closeButtonMarginBottomDimenRes");
        this.closeButtonMarginBottomDimenRes = num;
    }

    @Override
    public final void setDeactivateOnClose(boolean value) {
        this.deactivateOnClose = value;
    }

    @Override
    public final void setDisableIdle(boolean value) {
        this.disableIdle = value;
    }

    @Override
    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    @Override
    public final void setHeightDimenRes(Integer num) {
        checkDimenResource(num, "heightDimenRes");
        this.heightDimenRes = num;
    }

    @Override
    public final void setMarginBottomDimenRes(Integer num) {
        checkDimenResource(num, "marginBottomDimenRes");
        this.marginBottomDimenRes = num;
    }

    @Override
    public final void setObservedGroupIds(Set set) {
        Intrinsics2.checkNotNull(set, "value");
        this.observedGroupIds = set;
        // Enabled becomes true exactly when the set is non-empty, overriding any earlier
        // setEnabled call; for example, setEnabled(true) followed by setObservedGroupIds with an
        // empty set leaves enabled false.
        this.enabled = true ^ set.isEmpty();
    }

    @Override
    public final void setObservedGroupIdsProvider(Callable callable) {
        Intrinsics2.checkNotNull(callable, "value");
        // The stored provider is a wrapper, so getObservedGroupIdsProvider does not return the
        // passed callable itself; each call merges the current observedGroupIds with the
        // callable's result afresh.
        this.observedGroupIdsProvider = () -> mergedObservedGroupIds(this, callable);
        // Passing back the default provider counts as not custom: enabled and the internal
        // customObservedGroupIdsProvider flag both become false, while the wrapper merges the set
        // with itself and yields the same ids.
        this.enabled = !Intrinsics2.areEqual(callable, this.defaultObservedGroupIdsProvider);
        this.internalCarouselConfiguration.customObservedGroupIdsProvider = this.enabled;
    }

    @Override
    public final void setPaddingBottomDimenRes(Integer num) {
        checkDimenResource(num, "paddingBottomDimenRes");
        this.paddingBottomDimenRes = num;
    }

    @Override
    public final void setPaddingTopDimenRes(Integer num) {
        checkDimenResource(num, "paddingTopDimenRes");
        this.paddingTopDimenRes = num;
    }

    @Override
    public final void setView(LensesComponent.Carousel.View view) {
        this.view = view;
    }

    public static final Set defaultObservedGroupIds(CarouselConfigurationImpl carouselConfigurationImpl) {
        Intrinsics2.checkNotNull(carouselConfigurationImpl, "this$0");
        // Returns the field itself rather than a copy.
        return carouselConfigurationImpl.observedGroupIds;
    }

    // Combines the configured group ids with those of the provider; a failing provider adds none.
    public static final Set mergedObservedGroupIds(CarouselConfigurationImpl carouselConfigurationImpl, Callable callable) {
        Intrinsics2.checkNotNull(carouselConfigurationImpl, "this$0");
        Intrinsics2.checkNotNull(callable, "$value");
        // LinkedHashSet keeps the configured ids first, in their order, then adds the provider's
        // new ids and drops duplicates; configured {a, b} and provided {b, c} give {a, b, c}.
        LinkedHashSet set = new LinkedHashSet<>(carouselConfigurationImpl.observedGroupIds);
        Set providedGroupIds;
        try {
            providedGroupIds = (Set) callable.call();
        } catch (Exception e) {
            // Only Exception is caught; the configured ids are still returned, with the contents
            // of NoOpScheduler.INSTANCE added, the same value observedGroupIds starts with.
            providedGroupIds = NoOpScheduler.INSTANCE;
        }
        set.addAll(providedGroupIds);
        return set;
    }

    @Override
    public final void attachViewTo(LensesComponent.Carousel.LayoutPlacement layoutPlacement, Consumer consumer) {
        CarouselPlacement placement;
        Intrinsics2.checkNotNull(layoutPlacement, "layoutPlacement");
        Intrinsics2.checkNotNull(consumer, "onViewStub");
        // Each public placement subtype maps to an internal singleton key, and any other subtype
        // throws UnhandledCaseException.
        if (layoutPlacement instanceof LensesComponent.Carousel.LayoutPlacement.Above) {
            placement = CarouselPlacementAbove.INSTANCE;
        } else if (layoutPlacement instanceof LensesComponent.Carousel.LayoutPlacement.Behind) {
            placement = CarouselPlacementBehind.INSTANCE;
        } else if (layoutPlacement instanceof LensesComponent.Carousel.LayoutPlacement.InFront) {
            placement = CarouselPlacementInFront.INSTANCE;
        } else {
            throw new UnhandledCaseException();
        }
        // Consumers accumulate per placement: the list is created on first use and later calls
        // append to it, so attaching twice to Above keeps both consumers.
        Map viewStubConsumers = internalCarouselConfiguration.viewStubConsumers;
        Object consumers = viewStubConsumers.get(placement);
        if (consumers == null) {
            consumers = new ArrayList<>();
            viewStubConsumers.put(placement, consumers);
        }
        ((List) consumers).add(consumer);
    }
}
