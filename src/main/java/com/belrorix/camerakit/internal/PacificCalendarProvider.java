/*
 * A singleton zero-argument function that returns a new Calendar for the fixed GMT-8 zone each
 * time it is invoked.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import java.util.Calendar;
import java.util.TimeZone;
import unnamed.*;

public final class PacificCalendarProvider extends AbstractFunction implements Function0 {
    public static final PacificCalendarProvider INSTANCE = new PacificCalendarProvider();

    public PacificCalendarProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // GMT-8 is a fixed offset of minus eight hours, so it never moves for daylight saving.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("GMT-8"));
        StringBuilder sb = new StringBuilder();
        sb.append("getInstance(TimeZone");
        sb.append(".getTimeZone(DEFAULT_TIME_ZONE_ID))");
        // The text built above serves only as the message for this not-null check.
        Preconditions3.checkNotNullExpressionValue(instance, sb.toString());
        return instance;
    }
}
