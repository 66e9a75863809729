/*
 * Day-of-year field that turns an instant into a 1-based day, counted from the start of the
 * chronology's year. Its bound is 365 or 366, chosen by whether that year is a leap year.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DayOfYearField extends PreciseDurationField {
    public final CalendarChronology chronology;

    public DayOfYearField(CalendarChronology chronology, DurationField2 durationField) {
        super(Chronology.dayOfYear, durationField);
        this.chronology = chronology;
    }

    @Override
    public final boolean isLeap(long instant) {
        return chronology.isLeapYearAtMillis(instant);
    }

    // 1-based count of whole days since the start of the instant's year.
    @Override
    public final int get(long instant) {
        // Noon on the second day is 1.5 days of millis, which divides to 1, plus 1 gives 2.
        return (int) ((instant - chronology.getYearMillis(chronology.getYear(instant))) / 86400000L) + 1;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final int getMaximumValue() {
        // Bound across all years; the per-instant overload narrows it to the instant's year.
        return 366;
    }

    @Override
    public final int getMaximumValue(long instant) {
        int year = chronology.getYear(instant);
        return this.chronology.isLeapYear(year) ? 366 : 365;
    }

    @Override
    public final int getMaximumValueForSet(long instant, int day) {
        // Days 1 to 365 fit any year; outside that range the instant's year decides, so 366 is
        // allowed only in a leap year.
        if (day > 365 || day <= 0)
            return getMaximumValue(instant);
        return 365;
    }

    @Override
    public final DurationField2 getRangeDurationField() {
        return chronology.years;
    }
}
