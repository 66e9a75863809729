/*
 * Exposes whether the lens carousel create tooltip is enabled, as the negation of a stored
 * was-shown flag, and lets callers record that the tooltip was shown. The enabled stream negates
 * each flag value, then passes it through distinctValues, replayLast and autoShare in that order.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TooltipVisibility implements RecordingFlag {

    public final ChannelFactory2 source;
    public final LazyObservable enabled;

    public TooltipVisibility(ChannelFactory2 source) {
        this.source = source;
        this.enabled =
                ConfigurationProvider2.from(source)
                        .observeFlag(LensFeatureFlag.LENS_CAROUSEL_CREATE_TOOLTIP_WAS_SHOWN)
                        .map(shown -> negate((Boolean) shown))
                        .distinctValues()
                        .replayLast()
                        .autoShare();
    }

    @Override
    public final Observable2 getEnabled() {
        return enabled;
    }

    @Override
    public final CompletableBase markShown() {
        // Sets the was-shown flag through the config and applies it as a completable.
        return source.getConfig()
                .set(LensFeatureFlag.LENS_CAROUSEL_CREATE_TOOLTIP_WAS_SHOWN)
                .apply();
    }

    /**
     * Unboxes its argument, so a null flag value throws NullPointerException.
     */
    public static final Boolean negate(Boolean b) {
        return !b;
    }
}
