/*
 * Turns an action stream into one that combines each upstream action with the latest
 * badge-visibility value. It also merges in a one-shot side effect that records when a badge
 * trigger happened. The side effect waits until the badge stream first reports true. It then takes
 * the first action that is a badge trigger and stores the clock's current milliseconds in the
 * settings.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class BadgeVisibilityTransformer implements PromptSourceFactory {
    public final Marker4 badgeSettings;

    /**
     * Writes the current time in milliseconds under the badge-shown timestamp key through a
     * settings editor. create feeds it only the first qualifying trigger.
     */
    public static final SessionUpdate showBadgeIfNeeded(BadgeVisibilityTransformer this$0, Action action) {
        Preconditions3.checkParameter(this$0, "");
        return ((BadgeShownPolicy) this$0.badgeSettings).settings.edit().putLong(LensFeatureFlag.LENS_CREATE_WITH_BADGE_SHOWN_FROM_ACTION_LAST_TIME_MILLIS, ((BadgeShownPolicy) this$0.badgeSettings).clock.now(TimeUnit.MILLISECONDS)).apply();
    }

    @Override
    public final Observable2 create(Observable2 upstream) {
        Preconditions3.checkParameter(upstream, "upstream");
        // Upstream actions are skipped until badge visibility first emits true. Only after that
        // can an action count as the trigger.
        CompletableBase recorded = upstream.skipUntil(((BadgeShownPolicy) this.badgeSettings).badgeVisible.filter((ObjectPredicate) value -> {
            return isTrue((Boolean) value);
        }).take(1L)).filter((ObjectPredicate) value -> {
            return isBadgeTrigger((Action) value);
        }).take(1L).flatMapCompletable(value -> showBadgeIfNeeded(this, (Action) value));
        // The result pairs each upstream item with the latest visibility through
        // ToggleFlagFunction. It also merges in the recording chain, so one subscription drives
        // both.
        return Observable2.combineLatest((BadgeState) upstream, (BadgeState) ((BadgeShownPolicy) this.badgeSettings).badgeVisible, (CombineFunction) new ToggleFlagFunction()).mergeWith(recorded.getSubscription());
    }

    public BadgeVisibilityTransformer(Marker4 badgeSettings) {
        Preconditions3.checkParameter(badgeSettings, "badgeSettings");
        this.badgeSettings = badgeSettings;
    }

    /**
     * True for either of the two trigger action types. Any other action never causes the timestamp
     * write.
     */
    public static final boolean isBadgeTrigger(Action action) {
        return (action instanceof BadgeTriggerAction) || (action instanceof AltBadgeTriggerAction);
    }

    public static final boolean isTrue(Boolean z) {
        Preconditions3.checkValue(z, "");
        return z.booleanValue();
    }
}
