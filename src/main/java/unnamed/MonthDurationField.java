/*
 * Year-valued field backed by BasicChronology: chronology.a reads the year from an instant,
 * chronology.d sets it, and chronology.b gives a year's boundary instant, which the rounding and
 * remainder methods build on. Adding checks for int overflow before setting, and setting checks
 * the year against fixed bounds.
 */
package unnamed;

public class MonthDurationField extends ImpreciseDateTimeField {
    public final BasicChronology chronology;

    public MonthDurationField(BasicChronology calendarChronology) {
        super(DateTimeFieldKind.e, 31556952000L);
        this.chronology = calendarChronology;
    }

    @Override
    public final long a(long instant, long value) {
        // The long amount is narrowed through Preconditions2.safeToInt before the int overload
        // does the work.
        return b(instant, Preconditions2.safeToInt(value));
    }

    @Override
    public final long b(long instant, int i) {
        // A zero amount returns the instant untouched without consulting the chronology.
        if (i == 0) {
            return instant;
        }
        int year = chronology.a(instant);
        // For example, year 2020 plus 5 gives 2025, which keeps the sign and goes on to a, where
        // the bounds are checked. Year 2 plus Integer.MAX_VALUE wraps negative and is rejected.
        int i2 = year + i;
        // the sum overflowed if it lost the sign both operands share
        if ((year ^ i2) >= 0 || (year ^ i) < 0) {
            return a(instant, i2);
        }
        throw new ArithmeticException("The calculation caused an overflow: " + year + " + " + i);
    }

    @Override
    public final long a(long instant, int i) {
        // The year must lie within the bounds that c() and d() report.
        Preconditions2.verifyValueBounds(this, i, -292275054, 292278993);
        return chronology.d(instant, i);
    }

    @Override
    public final long c(long instant, int i) {
        // The range here is one year wider at each end than the range a accepts.
        Preconditions2.verifyValueBounds(this, i, -292275055, 292278994);
        return chronology.d(instant, i);
    }

    @Override
    public final AbstractDurationField e() {
        return chronology.h;
    }

    @Override
    public final AbstractDurationField b() {
        // Returns null rather than a field.
        return null;
    }

    @Override
    public final long e(long instant) {
        int year = chronology.a(instant);
        long yearMillis = chronology.b(year);
        // An instant exactly on its year's boundary is returned unchanged; any other instant moves
        // up to the next year's boundary.
        if (instant != yearMillis) {
            return chronology.b(year + 1);
        }
        return instant;
    }

    @Override
    public final long c(long instant) {
        // Gives the distance of the instant past its year's boundary, so it is never negative when
        // b rounds down.
        return instant - chronology.b(chronology.a(instant));
    }

    @Override
    public final long b(long instant) {
        return chronology.b(chronology.a(instant));
    }

    @Override
    public final boolean d(long instant) {
        return chronology.c(chronology.a(instant));
    }

    @Override
    public final int a(long instant) {
        return chronology.a(instant);
    }

    @Override
    public final int c() {
        return -292275054;
    }

    @Override
    public final int d() {
        return 292278993;
    }
}
