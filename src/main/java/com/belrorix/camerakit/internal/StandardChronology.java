/*
 * Reads, sets and shifts UTC calendar fields of an epoch-millisecond instant by converting it to a
 * LocalDateTime, changing it with java.time and converting back. Each Field of the shared INSTANCE
 * holds a kind code from 0 to 4 that picks the branch in get, set and add, and code 4 falls to the
 * default branch, plain millisecond-of-day arithmetic on the raw instant.
 */
package com.belrorix.camerakit.internal;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import unnamed.*;

/** The ISO calendar in UTC: the fields of an instant given in milliseconds. */
public final class StandardChronology {
    public static final StandardChronology INSTANCE = new StandardChronology();

    public final Field year = new Field(0);
    public final Field monthOfYear = new Field(1);
    public final Field dayOfMonth = new Field(2);
    public final Field dayOfWeek = new Field(3);
    public final Field millisOfDay = new Field(4);

    private StandardChronology() {
    }

    static LocalDateTime toDateTime(long instant) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(instant), ZoneOffset.UTC);
    }

    static long toInstant(LocalDateTime dateTime) {
        return dateTime.toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** One field of the calendar; set and add return the new instant. */
    public static final class Field {
        private final int kind;

        Field(int kind) {
            this.kind = kind;
        }

        public int get(long instant) {
            LocalDateTime t = toDateTime(instant);
            switch (kind) {
                case 0: return t.getYear();
                case 1: return t.getMonthValue();
                case 2: return t.getDayOfMonth();
                case 3: return t.getDayOfWeek().getValue();
                // floorMod keeps instants before 1970 in range: -1 gives 86399999.
                default: return (int) Math.floorMod(instant, 86400000L);
            }
        }

        /** Sets the field; throws IllegalArgumentException when the value is out of range. */
        public long set(int value, long instant) {
            LocalDateTime t = toDateTime(instant);
            try {
                switch (kind) {
                    case 0: return toInstant(t.withYear(value));
                    case 1: return toInstant(t.withMonth(value));
                    case 2: return toInstant(t.withDayOfMonth(value));
                    // Stays in the same Monday-based week: from Wednesday (3), value 1 gives
                    // plusDays(-2); DayOfWeek.of throws for values outside 1 to 7.
                    case 3: return toInstant(t.plusDays(java.time.DayOfWeek.of(value).getValue() - t.getDayOfWeek().getValue()));
                    default:
                        if (value < 0 || value >= 86400000) {
                            throw new IllegalArgumentException("millisOfDay " + value);
                        }
                        // Keeps the day and replaces its time: instant 90000000 with value 0 gives
                        // 90000000 - 3600000 = 86400000.
                        return instant - Math.floorMod(instant, 86400000L) + value;
                }
            } catch (java.time.DateTimeException e) {
                // java.time range errors, such as day 31 in February, surface as
                // IllegalArgumentException.
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }

        public long add(int amount, long instant) {
            LocalDateTime t = toDateTime(instant);
            switch (kind) {
                case 0: return toInstant(t.plusYears(amount));
                case 1: return toInstant(t.plusMonths(amount));
                case 2:
                // Day of week adds whole days like day of month, so it never wraps within a week.
                case 3: return toInstant(t.plusDays(amount));
                // Adds raw milliseconds, so the result can land on another day.
                default: return instant + amount;
            }
        }

        public boolean isLeap(long instant) {
            return java.time.Year.isLeap(toDateTime(instant).getYear());
        }
    }
}
