/*
 * Decides from a stored last-shown time whether a badge should show. The constructor builds the
 * result once as a stream over the LENS_CREATE_WITH_BADGE_SHOWN_FROM_ACTION_LAST_TIME_MILLIS
 * setting.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class BadgeShownPolicy implements Marker4 {

    public final ChannelFactory2 settings;
    public final Clock3 clock;
    public final wd6 badgeVisible;

    public BadgeShownPolicy(ChannelFactory2 settings, Clock3 clock) {
        this.settings = settings;
        this.clock = clock;
        this.badgeVisible = ConfigurationProvider2.reader(settings)
                .observe(LensFeatureFlag.LENS_CREATE_WITH_BADGE_SHOWN_FROM_ACTION_LAST_TIME_MILLIS).n(
                        shownTime -> shouldShowBadge(BadgeShownPolicy.this, (Long) shownTime))
                .f().j().n();
    }

    public static final Boolean shouldShowBadge(BadgeShownPolicy policy, Long shownTime) {
        IntrinsicChecks.c(policy, "");
        long nowDays = policy.clock.now(TimeUnit.DAYS);
        IntrinsicChecks.b(shownTime, "lastShownTime");
        // Compares whole days, and three or more days apart gives true. For example, now at day 20
        // with a shown time falling in day 17 gives 20 - 17 = 3, so true. Day 18 gives 2, so
        // false.
        return nowDays - TimeUnit.DAYS.convert(shownTime, TimeUnit.MILLISECONDS) >= 3L;
    }
}
