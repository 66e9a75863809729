/*
 * Base for date fields whose unit has a fixed millisecond length. The constructor rejects
 * imprecise or sub-millisecond units. The rounding and remainder methods use floor arithmetic on
 * unitMillis, so negative instants round toward earlier times.
 */
package unnamed;

public abstract class PreciseUnitField extends BaseDateField {
  public final long unitMillis;
  public final DurationField2 durationField;

  public PreciseUnitField(DateFieldType fieldType, DurationField2 durationField) {
    super(fieldType);
    if (!durationField.isSupported()) {
      throw new IllegalArgumentException("Unit duration field must be precise");
    } else {
      this.unitMillis = durationField.getUnitMillis();
      if (this.unitMillis < 1L) {
        throw new IllegalArgumentException("The unit milliseconds must be at least 1");
      } else {
        this.durationField = durationField;
      }
    }
  }

  @Override
  public long add(long instant, int value) {
    Preconditions2.checkBounds(this, value, this.getMinimumValue(), this.getMaximumValueForSet(instant, value));
    // Sets the field by moving instant by the gap between value and the current value in whole
    // units; e.g. unitMillis 1000, current value 3 and value 5 give instant + 2000.
    return (value - this.get(instant)) * this.unitMillis + instant;
  }

  @Override
  public final DurationField2 getDurationFieldOf() {
    return this.durationField;
  }

  public int getMaximumValueForSet(long instant, int value) {
    return this.getMaxValueForYear(instant);
  }

  @Override
  public long roundFloor(long instant) {
    long offset;
    if (instant >= 0L) {
      offset = instant % this.unitMillis;
    } else {
      // Negative case: with unitMillis 1000, instant -1 becomes 0, stays 0, and returns -1000, and
      // instant -1000 becomes -999, then 0, and also returns -1000.
      ++instant;
      offset = this.unitMillis;
      instant -= instant % offset;
    }

    return instant - offset;
  }

  @Override
  public int getMinimumValue() {
    // Default lower bound; DayOfMonthField overrides it with 1.
    return 0;
  }

  @Override
  public long remainder(long instant) {
    if (instant >= 0L) {
      return instant % this.unitMillis;
    }
    long unitMillis = this.unitMillis;
    // With unitMillis 1000, instant -1 gives 0 + 999 = 999 and instant -1000 gives -999 + 999 = 0,
    // matching the distance from roundFloor.
    return (instant + 1L) % unitMillis + unitMillis - 1L;
  }

  @Override
  public long roundCeiling(long instant) {
    long ceiling;
    if (instant > 0L) {
      // Decrementing first keeps exact multiples in place: with unitMillis 1000, instant 1000
      // gives 1000 and instant 1 gives 1000.
      --instant;
      ceiling = instant - instant % this.unitMillis + this.unitMillis;
    } else {
      // For zero or negative instants, Java's remainder is non-positive, so subtracting it rounds
      // up; e.g. -1 gives 0 and -1000 stays -1000.
      ceiling = instant - instant % this.unitMillis;
    }

    return ceiling;
  }
}
