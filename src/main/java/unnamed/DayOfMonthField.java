/*
 * Computes day-of-month values on top of a CalendarChronology: each query first derives the year,
 * then the month within that year, then asks the chronology for the day or the month length.
 */
package unnamed;

public final class DayOfMonthField extends PreciseUnitField {
  public final CalendarChronology chronology;

  public DayOfMonthField(CalendarChronology chronology, DurationField2 durationField) {
    super(DateFieldType.DAY_OF_MONTH, durationField);
    this.chronology = chronology;
  }

  @Override
  public final int get(long instant) {
    CalendarChronology chronology = this.chronology;
    int year = chronology.getYear(instant);
    int month = chronology.getMonthOfYear(instant, year);
    return chronology.getDayOfMonth(instant, year, month);
  }

  /**
   * Returns the length of the month that instant falls in; PreciseUnitField uses this as add's
   * default upper bound.
   */
  @Override
  public final int getMaxValueForYear(long instant) {
    CalendarChronology chronology = this.chronology;
    int year = chronology.getYear(instant);
    int month = chronology.getMonthOfYear(instant, year);
    return chronology.getMonthLength(year, month);
  }

  @Override
  public final DurationField2 getDurationField() {
    return chronology.daysDuration;
  }

  /**
   * Overrides that bound for add's range check, delegating to the chronology's getMonthOf with the
   * proposed value.
   */
  @Override
  public final int getMaximumValueForSet(long instant, int value) {
    return this.chronology.getMonthOf(instant, value);
  }

  @Override
  public final int getMinimumValue() {
    return 1;
  }

  /**
   * Fixed overall maximum; per-month limits come from getMaxValueForYear.
   */
  @Override
  public final int getMaximumValue() {
    return 31;
  }

  @Override
  public final boolean isLeap(long instant) {
    return this.chronology.isLeapYearAtMillis(instant);
  }
}
