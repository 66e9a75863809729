package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;

/**
 * When in the year a time zone rule applies: the mode its time is given in ('w' wall, 's' standard,
 * else UTC), month, day of the month (negative counts from the month's end), day of the week (ruleType,
 * 0 for none), whether that day is sought forward, and the time of day in milliseconds.
 */
public final class RuleDefinition {
    public final char mode;
    public final int monthOfYear;
    public final int dayOfMonth;
    public final int ruleType;
    public final boolean advance;
    public final int timeOfDay;

    public RuleDefinition(char mode, int monthOfYear, int dayOfMonth, int dayOfWeek, boolean advance, int timeOfDay) {
        if (mode != 'u' && mode != 'w' && mode != 's') {
            throw new IllegalArgumentException("Unknown mode: " + mode);
        }
        this.mode = mode;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.ruleType = dayOfWeek;
        this.advance = advance;
        this.timeOfDay = timeOfDay;
    }

    private LocalDateTime setDayOfMonth(LocalDateTime dateTime) {
        if (this.dayOfMonth >= 0) {
            return dateTime.withDayOfMonth(this.dayOfMonth);
        }
        return dateTime.withDayOfMonth(1).plusMonths(1).plusDays(this.dayOfMonth);
    }

    private long resolve(long instant, int yearStep) {
        LocalDateTime dateTime = Chronologies.toLocal(instant);
        try {
            return Chronologies.toInstant(setDayOfMonth(dateTime));
        } catch (RuntimeException e) {
            if (this.monthOfYear != 2 || this.dayOfMonth != 29) {
                throw e;
            }
            while (!java.time.Year.isLeap(dateTime.getYear())) {
                dateTime = dateTime.plusYears(yearStep);
            }
            return Chronologies.toInstant(setDayOfMonth(dateTime));
        }
    }

    /** The rule's day in the instant's month, or in the next leap year for February 29. */
    public final long resolveDay(Chronologies chronology, long instant) {
        return resolve(instant, 1);
    }

    /** The rule's day in the instant's month, or in the previous leap year for February 29. */
    public final long resolveDayBack(Chronologies chronology, long instant) {
        return resolve(instant, -1);
    }

    /** Moves the instant to the rule's day of the week, forward or back as the rule says. */
    public final long adjustWeekday(Chronologies chronology, long instant) {
        LocalDateTime dateTime = Chronologies.toLocal(instant);
        DayOfWeek target = DayOfWeek.of(this.ruleType);
        dateTime = dateTime.with(this.advance ? TemporalAdjusters.nextOrSame(target) : TemporalAdjusters.previousOrSame(target));
        return Chronologies.toInstant(dateTime);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleDefinition)) {
            return false;
        }
        RuleDefinition rule = (RuleDefinition) other;
        return this.mode == rule.mode && this.monthOfYear == rule.monthOfYear && this.dayOfMonth == rule.dayOfMonth
                && this.ruleType == rule.ruleType && this.advance == rule.advance && this.timeOfDay == rule.timeOfDay;
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{this.mode, this.monthOfYear, this.dayOfMonth, this.ruleType, this.advance, this.timeOfDay});
    }

    @Override
    public final String toString() {
        return "[OfYear]\nMode: " + this.mode + "\nMonthOfYear: " + this.monthOfYear + "\nDayOfMonth: " + this.dayOfMonth
                + "\nDayOfWeek: " + this.ruleType + "\nAdvanceDayOfWeek: " + this.advance + "\nMillisOfDay: " + this.timeOfDay + '\n';
    }
}
