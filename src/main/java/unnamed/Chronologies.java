/*
 * Gives UTC ISO calendar fields over millisecond instants, each backed by java.time: an instant
 * becomes a UTC LocalDateTime, the field is read, set, added to or rounded there, and the result
 * converts back to epoch milliseconds. The three fields share these two static conversions and
 * hold no other state.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;

/**
 * The ISO chronology in UTC as date-time fields: secondFormat the milliseconds of the day,
 * eighteenthFormat the month of the year, nineteenthFormat the year.
 */
public final class Chronologies {
    public static final Chronologies DEFAULT = new Chronologies();

    public final DateTimeField secondFormat = new UtcField(ChronoField.MILLI_OF_DAY, ChronoUnit.MILLIS);
    public final DateTimeField eighteenthFormat = new UtcField(ChronoField.MONTH_OF_YEAR, ChronoUnit.MONTHS);
    public final DateTimeField nineteenthFormat = new UtcField(ChronoField.YEAR, ChronoUnit.YEARS);

    public static LocalDateTime toLocal(long instant) {
        // floorDiv and floorMod keep instants before the epoch right: -1 ms becomes second -1 plus
        // 999 ms, that is 999000000 nanos, one millisecond before the epoch.
        return LocalDateTime.ofEpochSecond(Math.floorDiv(instant, 1000L), (int) Math.floorMod(instant, 1000L) * 1000000, ZoneOffset.UTC);
    }

    public static long toInstant(LocalDateTime dateTime) {
        return dateTime.toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** One field of the UTC calendar. */
    public static final class UtcField extends DateTimeField {
        public final ChronoField field;
        public final ChronoUnit unit;

        public UtcField(ChronoField field, ChronoUnit unit) {
            this.field = field;
            this.unit = unit;
        }

        @Override
        public final int a(long instant) {
            return (int) toLocal(instant).getLong(this.field);
        }

        @Override
        public final long a(long instant, int value) {
            // LocalDateTime.with throws DateTimeException when value lies outside the field's
            // valid range, for example month 13.
            return toInstant(toLocal(instant).with(this.field, value));
        }

        @Override
        public final AbstractDurationField a() {
            return null;
        }

        @Override
        public final AbstractDurationField b() {
            return null;
        }

        @Override
        public final long add(long instant, int value) {
            // plus works in this field's unit, so adding 1 month to 31 January gives the last day
            // of February.
            return toInstant(toLocal(instant).plus(value, this.unit));
        }

        @Override
        public final long setValue(long instant, int value) {
            return a(instant, value);
        }

        @Override
        public final int c() {
            // The bounds come from the field's fixed range, for example 1 to 12 for the month
            // field.
            return (int) this.field.range().getMinimum();
        }

        @Override
        public final int d() {
            return (int) this.field.range().getMaximum();
        }

        /** The instant with every field below this one at its least value. */
        @Override
        public final long b(long instant) {
            LocalDateTime local = toLocal(instant);
            // Years and months are rounded through the date because truncatedTo accepts only units
            // up to days; for the month field, 15 March 10:30 becomes 1 March 00:00 UTC, while
            // MILLIS goes to truncatedTo.
            switch (this.unit) {
                case YEARS:
                    return toInstant(local.toLocalDate().withDayOfYear(1).atStartOfDay());
                case MONTHS:
                    return toInstant(local.toLocalDate().withDayOfMonth(1).atStartOfDay());
                default:
                    return toInstant(local.truncatedTo(this.unit));
            }
        }
    }
}
