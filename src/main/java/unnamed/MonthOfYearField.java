/*
 * Month-of-year field over a CalendarChronology, with months 1 to 12. get, set and add split an
 * instant into year, month, day and time of day through the chronology, then rebuild it with
 * getMillisOfDate. The rebuild clamps the day to the target month's length and keeps the time of
 * day. Text forms come from per-locale symbol tables.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Locale;

public final class MonthOfYearField extends OffsetDurationField {
    public final CalendarChronology chronology;
    public final int maxValue = 12;
    /**
     * Only isLeap reads this value; getMinimumValue returns 1 independently of it.
     */
    public final int minValue = 2;

    public MonthOfYearField(CalendarChronology iChronology) {
        // The unit length 2629746000 ms equals 365.2425 days of 86400000 ms, divided by 12.
        super(Chronology.MONTH_OF_YEAR, 2629746000L);
        this.chronology = iChronology;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final int getMaximumValue() {
        return this.maxValue;
    }

    @Override
    public final long set(long instant, int monthOfYear) {
        Preconditions2.checkInRange(this, monthOfYear, 1, this.maxValue);
        int year = this.chronology.getYear(instant);
        CalendarChronology calendarChronology = this.chronology;
        int currentMonth = calendarChronology.getMonthOfYear(instant, year);
        int dayOfMonth = calendarChronology.getDayOfMonth(instant, year, currentMonth);
        int maxDay = this.chronology.getMonthLength(year, monthOfYear);
        // Clamps the day: setting January 31 to month 2 in a non-leap year yields February 28, at
        // the same time of day.
        if (dayOfMonth > maxDay) {
            dayOfMonth = maxDay;
        }
        return CalendarChronology.getMillisOfDay(instant) + this.chronology.getMillisOfDate(year, monthOfYear, dayOfMonth);
    }

    @Override
    public final long add(long instant, int months) {
        int newMonth;
        if (months == 0) {
            return instant;
        }
        long timeOfDay = CalendarChronology.getMillisOfDay(instant);
        int year = this.chronology.getYear(instant);
        int currentMonth = this.chronology.getMonthOfYear(instant, year);
        // Zero-based month plus the offset. It goes negative when counting back past January, and
        // it wraps when months is near Integer.MAX_VALUE.
        int current = (currentMonth - 1) + months;
        int newYear = year;
        // Moves twelve months into the year, which leaves the resulting date unchanged but pulls a
        // wrapped sum back into range. From January with months -1, current -1 becomes -13 and the
        // year rises by one. The branch below then gives year+1-1-1 and month 12-1+1=12, which is
        // December of the previous year.
        if (currentMonth > 0 && current < 0) {
            current = (months - this.maxValue) + (currentMonth - 1);
            newYear++;
        }
        // Whole years carry into the year and the remainder picks the month. For example, March
        // plus 11 gives current 13, which means the next year, month 2.
        if (current >= 0) {
            newYear += current / this.maxValue;
            newMonth = (current % this.maxValue) + 1;
        } else {
            newYear = (newYear + (current / this.maxValue)) - 1;
            newMonth = Math.abs(current) % this.maxValue;
            if (newMonth == 0) {
                newMonth = this.maxValue;
            }
            newMonth = (this.maxValue - newMonth) + 1;
            if (newMonth == 1) {
                newYear++;
            }
        }
        int dayOfMonth = this.chronology.getDayOfMonth(instant, year, currentMonth);
        int maxDay = this.chronology.getMonthLength(newYear, newMonth);
        if (dayOfMonth > maxDay) {
            dayOfMonth = maxDay;
        }
        return this.chronology.getMillisOfDate(newYear, newMonth, dayOfMonth) + timeOfDay;
    }

    @Override
    public final long addOffset(long instant, long offset) {
        // Offsets that fit in an int go to add. Larger ones repeat its steps in long arithmetic,
        // where the sum cannot wrap, so no twelve-month shift is needed.
        int i = (int) offset;
        if (i != offset) {
            long timeOfDay = CalendarChronology.getMillisOfDay(instant);
            int year = this.chronology.getYear(instant);
            int monthOfYear = this.chronology.getMonthOfYear(instant, year);
            long current = ((long) (monthOfYear - 1)) + offset;
            long newYear;
            long newMonth;
            if (current >= 0) {
                newYear = (current / ((long) this.maxValue)) + year;
                newMonth = (current % ((long) this.maxValue)) + 1;
            } else {
                newYear = ((current / ((long) this.maxValue)) + year) - 1;
                int remainder = (int) (Math.abs(current) % this.maxValue);
                if (remainder == 0) {
                    remainder = this.maxValue;
                }
                newMonth = (this.maxValue - remainder) + 1;
                if (newMonth == 1) {
                    newYear += 1;
                }
            }
            // Results outside years -292275054 to 292278993 are refused with an
            // IllegalArgumentException that names the offset.
            if (newYear < -292275054L || newYear > 292278993L) {
                throw new IllegalArgumentException(TextUtils2.concatLong("Magnitude of add amount is too large: ", offset));
            }
            int resultYear = (int) newYear;
            int month = (int) newMonth;
            int dayOfMonth = this.chronology.getDayOfMonth(instant, year, monthOfYear);
            int maxDay = this.chronology.getMonthLength(resultYear, month);
            if (dayOfMonth > maxDay) {
                dayOfMonth = maxDay;
            }
            return this.chronology.getMillisOfDate(resultYear, month, dayOfMonth) + timeOfDay;
        }
        return add(instant, i);
    }

    @Override
    public final int get(long instant) {
        CalendarChronology calendarChronology = this.chronology;
        return calendarChronology.getMonthOfYear(instant, calendarChronology.getYear(instant));
    }

    @Override
    public final String getAsText(int fieldValue, Locale locale) {
        return LocaleDateSymbols.forLocale(locale).months[fieldValue];
    }

    @Override
    public final String getShortText(int fieldValue, Locale locale) {
        return LocaleDateSymbols.forLocale(locale).shortMonths[fieldValue];
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return LocaleDateSymbols.forLocale(locale).maxMonthLength;
    }

    @Override
    public final int parseTextValue(String textValue, Locale locale) {
        // Exact lookup in the locale's name map; an unknown name throws FieldValueException for
        // MONTH_OF_YEAR.
        Integer value = LocaleDateSymbols.forLocale(locale).monthsByName.get(textValue);
        if (value != null) {
            return value.intValue();
        }
        throw new FieldValueException(Chronology.MONTH_OF_YEAR, textValue);
    }

    @Override
    public final long roundFloor(long instant) {
        int year = this.chronology.getYear(instant);
        // Adds getMonthStartMillis for the instant's year and month to getYearMillis, so remainder
        // measures the millis elapsed since that point.
        return this.chronology.getYearMillis(year) + this.chronology.getMonthStartMillis(year, this.chronology.getMonthOfYear(instant, year));
    }

    @Override
    public final DurationField2 getDurationField() {
        return this.chronology.monthsField;
    }

    @Override
    public final DurationField2 getRangeDurationField() {
        return this.chronology.yearsField;
    }

    @Override
    public final boolean isLeap(long instant) {
        int year = this.chronology.getYear(instant);
        // True only for month 2 in a leap year.
        return this.chronology.isLeapYear(year) && this.chronology.getMonthOfYear(instant, year) == this.minValue;
    }

    @Override
    public final long remainder(long instant) {
        return instant - roundFloor(instant);
    }
}
