/*
 * Date-time field returning 1 from c and 53 from d, with its values computed through the
 * chronology held in dayOfWeekField.
 */
package unnamed;

public final class WeekOfWeekYearField extends PreciseDurationDateTimeField {
    public final BasicChronology dayOfWeekField;

    public WeekOfWeekYearField(BasicChronology dayOfWeekField, AbstractDurationField weeks) {
        super(DateTimeFieldKind.k, weeks);
        this.dayOfWeekField = dayOfWeekField;
    }

    @Override
    public final int a(long j) {
        return this.dayOfWeekField.b(j, this.dayOfWeekField.a(j));
    }

    @Override
    public final int a_(long j, int i) {
        // Any i of 52 or less yields 52; only above that, say 53, does it defer to i(j).
        return i <= 52 ? 52 : i(j);
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final int d() {
        return 53;
    }

    @Override
    public final AbstractDurationField b() {
        return this.dayOfWeekField.j;
    }

    @Override
    public final int i(long j) {
        return this.dayOfWeekField.a(this.dayOfWeekField.b(j));
    }

    // Rounding is done with instants shifted by three days.
    @Override
    public final long b(long j) {
        // 259200000 is 3 × 86,400,000 ms; super.b receives j plus that amount, and the same amount
        // is taken off its result.
        return super.b(j + 259200000) - 259200000;
    }

    @Override
    public final long e(long j) {
        return super.e(j + 259200000) - 259200000;
    }

    @Override
    public final long c(long j) {
        // Unlike b and e, the shift is not subtracted afterwards.
        return super.c(j + 259200000);
    }
}
