/*
 * Builds a PromptSourceFactory from three handlers. One is driven by hideSignal together with the
 * camera lifecycle and schedulers, one is fed by hideBadgeSignal with each Boolean negated, and
 * one reports to the analytics sink. All five inputs are null-checked before anything is built.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class HideBadgeStreamFactory {
    public static PromptSourceFactory create(Observable2 cameraLifecycle, EventSink analyticsEventHandler, Observable2 hideSignal, Observable2 hideBadgeSignal, QualifiedSchedulers qualifiedSchedulers) {
        Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics2.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        Intrinsics2.checkNotNullParameter(hideSignal, "hideSignal");
        Intrinsics2.checkNotNullParameter(hideBadgeSignal, "hideBadgeSignal");
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        // Each hideBadgeSignal value is negated before it reaches BadgeVisibilityHandler, so true
        // arrives as false.
        return PromptSources.of(new HideSignalHandler(hideSignal, cameraLifecycle, qualifiedSchedulers),
                new BadgeVisibilityHandler(hideBadgeSignal.map(value -> invert((Boolean) value))),
                new BadgeAnalyticsHandler(analyticsEventHandler));
    }

    /**
     * Unboxing means a null element throws NullPointerException here, and a non-Boolean element
     * already fails the cast in the mapping lambda.
     */
    public static final Boolean invert(Boolean value) {
        return !value;
    }
}
