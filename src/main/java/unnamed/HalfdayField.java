/*
 * Two-valued date field derived from the wrapped chronology's year: years up to 0 give 0, and
 * positive years give 1. Text and parsing use the locale's era names. set changes the value by
 * negating the year. Floor and ceiling rounding return either the year-1 boundary or the extreme
 * long values.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Locale;

public final class HalfdayField extends BaseDateField {

  public final CalendarChronology field;

  public HalfdayField(CalendarChronology field) {
    super(Chronology.HALFDAY_TYPE);
    this.field = field;
  }


  @Override public final DurationField2 getDurationField() {
    return UnsupportedDurationField.of(DurationFieldType.HALFDAYS);
  }

  @Override
  public int getMinimumValue() {
    return 0;
  }

  @Override
  public int getMaximumValue() {
    return 1;
  }

  @Override
  public int get(long instant) {
    // For example, year 2020 gives 1, and years 0 and -44 give 0.
    return field.getYear(instant) <= 0 ? 0 : 1;
  }

  @Override public final DurationField2 getRangeDurationField() {
    return null;
  }

  @Override
  public String getAsText(int fieldValue, Locale locale) {
    // The field value indexes the era array directly, so a value outside its bounds throws.
    return LocaleDateSymbols.forLocale(locale).eras[fieldValue];
  }

  @Override public final int getMaximumTextLength(Locale locale) {
    return LocaleDateSymbols.forLocale(locale).maxEraLength;
  }

  @Override
  public long set(long instant, int value) {
    Preconditions.checkValueRange(this, value, 0, 1);
    // For example, an instant in year 5 set to 0 becomes year -5; an instant whose value already
    // matches is returned unchanged.
    if ((field.getYear(instant) > 0 ? 1 : 0) != value) {
      int year = field.getYear(instant);
      instant = field.setYear(instant, -year);
    }
    return instant;
  }

  @Override
  public long parseText(long instant, String text, Locale locale) {
    Integer integer =
        LocaleDateSymbols.forLocale(locale).erasByName.get(text);
    if (integer == null) {
      // Text not among the locale's era names is rejected; a match goes through set, so the range
      // check and year negation still apply.
      throw new IllegalFieldValueException(Chronology.HALFDAY_TYPE, text);
    }
    return set(instant, integer);
  }

  @Override
  public long roundFloor(long instant) {
    if (get(instant) == 1) {
      // Returns the instant from setting year 1 on instant 0; value-0 instants have no lower bound
      // here, so they floor to Long.MIN_VALUE.
      return field.setYear(0L, 1);
    }
    return Long.MIN_VALUE;
  }

  @Override
  public long roundCeiling(long instant) {
    if (get(instant) == 0) {
      return field.setYear(0L, 1);
    }
    return Long.MAX_VALUE;
  }

  @Override
  public long roundHalfFloor(long instant) {
    // All three half-rounding modes give the same result as roundFloor.
    return roundFloor(instant);
  }

  @Override
  public long roundHalfCeiling(long instant) {
    return roundFloor(instant);
  }

  @Override
  public long roundHalfEven(long instant) {
    return roundFloor(instant);
  }
}
