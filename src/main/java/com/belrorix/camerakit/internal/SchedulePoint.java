/*
 * Pairs a YearlyRule with a name and an offset, and finds the rule's transition instant strictly
 * after or strictly before a given instant. Both searches shift the instant into the rule's time
 * basis, then set the month, time of day, day of month and optional weekday. If the result is not
 * on the required side, they step a year forward or back and apply the rule again, then shift
 * back.
 */
package com.belrorix.camerakit.internal;

public final class SchedulePoint {

    public final YearlyRule rule;
    public final String name;
    public final int offset;

    public SchedulePoint(YearlyRule rule, String name, int offset) {
        this.rule = rule;
        this.name = name;
        this.offset = offset;
    }

    public long nextOccurrence(final int standardOffset, final long instant, final int saveMillis) {
        int adjustOffset;
        // The mode picks the clock the rule is written in: 'w' adds the standard offset plus
        // saving, 's' adds only the standard offset, and any other mode uses 0. For example, 'w'
        // with 3600000 and 3600000 shifts by 7200000 ms, which is two hours.
        switch (rule.mode) {
            case 'w':
                adjustOffset = standardOffset + saveMillis;
                break;
            case 's':
                adjustOffset = standardOffset;
                break;
            default:
                adjustOffset = 0;
                break;
        }
        long adjust = adjustOffset;

        final StandardChronology CHRONOLOGY = StandardChronology.INSTANCE;
        long base = CHRONOLOGY.monthOfYear.set(rule.monthOfYear, instant+adjust);
        // Clearing millis of day before adding the rule's time puts the result at exactly that
        // time of day on the chosen day.
        base = CHRONOLOGY.millisOfDay.set(0, base);
        base = CHRONOLOGY.millisOfDay.add(rule.millisOfDay, base);
        base = rule.setDayOfMonthNext(base, CHRONOLOGY);

        // A dayOfWeek of 0 means there is no weekday rule, so only the day of month is set.
        if (rule.dayOfWeek == 0) {
            // Equal counts as not after, so an instant exactly on a transition returns the next
            // year's transition.
            if (base <= instant + adjust) {
                base = CHRONOLOGY.year.add(1, base);
                base = rule.setDayOfMonthNext(base, CHRONOLOGY);
            }
        } else {
            base = rule.setDayOfWeek(base, CHRONOLOGY);
            if (base <= instant + adjust) {
                base = CHRONOLOGY.year.add(1, base);
                // Month, day and weekday are applied again in the new year because the weekday of
                // a given date differs from year to year.
                base = CHRONOLOGY.monthOfYear.set(rule.monthOfYear, base);
                base = rule.setDayOfMonthNext(base, CHRONOLOGY);
                base = rule.setDayOfWeek(base, CHRONOLOGY);
            }
        }
        // Subtracting the same shift turns the local result back into the caller's timeline.
        return base - adjust;
    }

    public long previousOccurrence(final int standardOffset, final long instant, final int saveMillis) {

        // determine base offset for the instant transformation given the offset context
        int adjustOffset;
        switch (rule.mode) {
            case 'w':
                adjustOffset = standardOffset + saveMillis;
                break;
            case 's':
                adjustOffset = standardOffset;
                break;
            default:
                adjustOffset = 0;
                break;
        }

        final long adjustInstant = instant + adjustOffset;

        final StandardChronology CHRONOLOGY = StandardChronology.INSTANCE;
        long base = CHRONOLOGY.monthOfYear.set(rule.monthOfYear, adjustInstant);
        base = CHRONOLOGY.millisOfDay.set(0, base);
        base = CHRONOLOGY.millisOfDay.add(rule.millisOfDay, base);
        base = rule.setDayOfMonthPrevious(base, CHRONOLOGY);

        if (rule.dayOfWeek == 0) {
            // The mirror of nextOccurrence: a result at or after the instant steps back one year.
            if (base >= adjustInstant) {
                base = CHRONOLOGY.year.add(-1, base);
                base = rule.setDayOfMonthPrevious(base, CHRONOLOGY);
            }
        } else {
            base = rule.setDayOfWeek(base, CHRONOLOGY);
            if (base >= adjustInstant) {
                base = CHRONOLOGY.year.add(-1, base);
                base = CHRONOLOGY.monthOfYear.set(rule.monthOfYear, base);
                base = rule.setDayOfMonthPrevious(base, CHRONOLOGY);
                base = rule.setDayOfWeek(base, CHRONOLOGY);
            }
        }

        return base - adjustOffset;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SchedulePoint) {
            SchedulePoint transition = (SchedulePoint) object;
            // Offset is compared first, then name, then rule.
            if (offset != transition.offset) {
                return false;
            }
            if (!name.equals(transition.name)) {
                return false;
            }
            if (!rule.equals(transition.rule)) {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(rule)
                .append(" named ")
                .append(name)
                .append("")
                .append(offset)
                .toString();

    }
}
