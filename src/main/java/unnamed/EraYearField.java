/*
 * Presents a year-of-era view over a wrapped year field, so values start at 1 and years at or
 * below zero count backwards. The get method maps a wrapped year y at or below 0 to 1 - y, add
 * converts the era year back the same way, and the other operations delegate unchanged. The
 * supplied CalendarChronology decides which side of zero an instant lies on and provides the range
 * duration.
 */
package unnamed;

public final class EraYearField extends DecoratedDateTimeField {

    @Override
    public final long add(long instant, int value) {
        // Rejects values below 1 or above the wrapped field's maximum before any conversion.
        Preconditions2.verifyValueBounds(this, value, 1, wrappedField.getMaximumValue());
        // Years up to zero are counted backwards from the era start.
        int yearValue = this.yearField.getYear(instant) <= 0 ? 1 - value : value;
        return wrappedField.add(instant, yearValue);
    }

    @Override
    public final long roundFloor(long instant) {
        return wrappedField.roundFloor(instant);
    }

    @Override
    public final long set(long instant, int value) {
        return wrappedField.set(instant, value);
    }

    @Override
    public final DurationField2 getRangeDurationField() {
        // The range comes from the chronology's year duration, not from the wrapped field.
        return this.yearField.durationField;
    }

    @Override
    public final long roundCeiling(long instant) {
        return wrappedField.roundCeiling(instant);
    }

    @Override
    public final int getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    @Override
    public final long remainder(long instant) {
        return wrappedField.remainder(instant);
    }

    @Override
    public final int get(long instant) {
        int result = this.wrappedField.get(instant);
        // Examples: wrapped year 0 reads as 1, -4 reads as 5, and 7 stays 7.
        return result <= 0 ? 1 - result : result;
    }

    @Override
    public final int getMinimumValue() {
        // Fixed at 1 whatever the wrapped field allows, because non-positive years are folded into
        // positive ones.
        return 1;
    }

    public EraYearField(DateTimeField field, CalendarChronology yearField) {
        super(field, FieldTypes.ERA_YEAR);
        this.yearField = yearField;
    }

    /**
     * Chronology used by add to test the sign of the instant's year and by getRangeDurationField.
     */
    public final CalendarChronology yearField;
}
