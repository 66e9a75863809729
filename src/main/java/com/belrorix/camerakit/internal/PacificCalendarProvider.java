package com.belrorix.camerakit.internal;

import java.util.Calendar;
import java.util.TimeZone;
import unnamed.*;

public final class PacificCalendarProvider extends AbstractFunction implements Supplier {
    public static final PacificCalendarProvider INSTANCE = new PacificCalendarProvider();

    public PacificCalendarProvider() {
        super(0);
    }

    @Override
    public final Object createCalendar() {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("GMT-8"));
        StringBuilder sb = new StringBuilder();
        sb.append("getInstance(TimeZone");
        sb.append(".getTimeZone(DEFAULT_TIME_ZONE_ID))");
        Preconditions3.checkExpressionNotNull(instance, sb.toString());
        return instance;
    }
}
