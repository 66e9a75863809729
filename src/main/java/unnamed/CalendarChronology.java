/*
 * Turns epoch-millisecond instants into calendar values such as year, week of weekyear, day of
 * week, day of month and millis of day, and wires up the time fields a chronology exposes.
 * configure fills a FieldHolder with shared fixed-length fields and with year-based fields built
 * from this instance. Year starts come from getYearMillis, which caches one entry per year modulo
 * 1024, and getYear, getDayOfMonth, getDateMillis and the week methods all build on it. Subclasses
 * supply leap-year rules and month layout through the abstract methods, and minDaysInFirstWeek
 * decides where week one of a year begins.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base chronology computing calendar fields from epoch millis. */
public abstract class CalendarChronology extends BaseSettings {
  /**
   * Fixed-length duration units in millis, shared by every instance; configure copies them into
   * each FieldHolder.
   */
  public static final DurationField2 MILLIS_DURATION = MillisDurationField.INSTANCE;
  public static final DurationField2 SECONDS_DURATION = new FixedDurationField(DurationKind.SECONDS, 1000);
  public static final DurationField2 MINUTES_DURATION = new FixedDurationField(DurationKind.MINUTES, 60000);
  public static final DurationField2 HOURS_DURATION = new FixedDurationField(DurationKind.HOURS, 3600000);
  public static final DurationField2 HALFDAYS_DURATION = new FixedDurationField(DurationKind.HALFDAYS, 43200000);
  public static final DurationField2 DAYS_DURATION = new FixedDurationField(DurationKind.DAYS, 86400000);
  public static final DurationField2 WEEKS_DURATION = new FixedDurationField(DurationKind.WEEKS, 604800000);

  /**
   * Each RemainderField counts the instant in its first unit and wraps by how many of those units
   * fit in the second; with the 60000 and 3600000 ms units above, minute-of-hour wraps at 3600000
   * / 60000 = 60, giving 0 to 59.
   */
  public static final DateTimeField MILLIS_OF_SECOND_FIELD =
      new RemainderField(
          Chronology.MILLIS_OF_SECOND,
          MILLIS_DURATION,
          SECONDS_DURATION);

  public static final DateTimeField MILLIS_OF_DAY_FIELD =
      new RemainderField(
          Chronology.MILLIS_OF_DAY,
          MILLIS_DURATION,
          DAYS_DURATION);

  public static final DateTimeField SECOND_OF_MINUTE_FIELD =
      new RemainderField(
          Chronology.SECOND_OF_MINUTE,
          SECONDS_DURATION,
          MINUTES_DURATION);

  public static final DateTimeField SECOND_OF_DAY_FIELD =
      new RemainderField(
          Chronology.SECOND_OF_DAY,
          SECONDS_DURATION,
          DAYS_DURATION);

  public static final DateTimeField MINUTE_OF_HOUR_FIELD =
      new RemainderField(
          Chronology.MINUTE_OF_HOUR,
          MINUTES_DURATION,
          HOURS_DURATION);

  public static final DateTimeField MINUTE_OF_DAY_FIELD =
      new RemainderField(
          Chronology.MINUTE_OF_DAY,
          MINUTES_DURATION,
          DAYS_DURATION);

  public static final DateTimeField HOUR_OF_DAY_FIELD =
      new RemainderField(
          Chronology.HOUR_OF_DAY,
          HOURS_DURATION,
          DAYS_DURATION);

  public static final DateTimeField HOUR_OF_HALFDAY_FIELD =
      new RemainderField(
          Chronology.HOUR_OF_HALFDAY,
          HOURS_DURATION,
          HALFDAYS_DURATION);

  /**
   * The clock-hour fields read the hour fields declared above, and static initializers run in
   * textual order, so moving these higher would hand them unset fields.
   */
  public static final DateTimeField CLOCKHOUR_OF_DAY_FIELD =
      new OneBasedField(
          HOUR_OF_DAY_FIELD,
          Chronology.CLOCKHOUR_OF_DAY);

  public static final DateTimeField CLOCKHOUR_OF_HALFDAY_FIELD =
      new OneBasedField(
          HOUR_OF_HALFDAY_FIELD,
          Chronology.CLOCKHOUR_OF_HALFDAY);

  public static final DateTimeField HALFDAY_OF_DAY_FIELD = new LocalizedTextField();

  /**
   * Days of the new year that week one must contain, from 1 to 7, as checked in the constructor.
   */
  public final int minDaysInFirstWeek;

  @Override
  public final DelegateFactory getZone() {
    // With no settings source the zone falls back to UTC.
    SettingsSource source = this.source;
    if (source != null) {
      return source.getZone();
    }
    return DelegateFactory.UTC;
  }

  @Override
  public void configure(final FieldHolder fields) {
    fields.millis = MILLIS_DURATION;
    fields.seconds = SECONDS_DURATION;
    fields.minutes = MINUTES_DURATION;
    fields.hours = HOURS_DURATION;
    fields.halfdays = HALFDAYS_DURATION;
    fields.days = DAYS_DURATION;
    fields.weeks = WEEKS_DURATION;

    fields.millisOfSecond = MILLIS_OF_SECOND_FIELD;
    fields.millisOfDay = MILLIS_OF_DAY_FIELD;
    fields.secondOfMinute = SECOND_OF_MINUTE_FIELD;
    fields.secondOfDay = SECOND_OF_DAY_FIELD;
    fields.minuteOfHour = MINUTE_OF_HOUR_FIELD;
    fields.minuteOfDay = MINUTE_OF_DAY_FIELD;
    fields.hourOfDay = HOUR_OF_DAY_FIELD;
    fields.hourOfHalfday = HOUR_OF_HALFDAY_FIELD;
    fields.clockhourOfDay = CLOCKHOUR_OF_DAY_FIELD;
    fields.clockhourOfHalfday = CLOCKHOUR_OF_HALFDAY_FIELD;
    fields.halfdayOfDay = HALFDAY_OF_DAY_FIELD;

    fields.year = new MonthDurationField(this);
    fields.yearOfCentury =
        new EraYearField(fields.year, this);

    OffsetDateTimeField century = new OffsetDateTimeField(
        fields.yearOfCentury, fields.yearOfCentury == null ? null : fields.yearOfCentury.getType(), 99);

    fields.centuryOfEra = new HundredsField(
        century, Chronology.CENTURY_OF_ERA);

    // centuries is taken from the century field just built and is used again below for
    // weekyearOfCentury.
    fields.centuries = fields.centuryOfEra.getDurationField();

    // The cast relies on centuryOfEra having just been set to a HundredsField.
    HundredsField centuryField = (HundredsField) fields.centuryOfEra;
    OffsetDateTimeField2 yearOfEra = new OffsetDateTimeField2(
        centuryField, centuryField.fieldType);

    fields.yearOfEra = new OffsetDateTimeField(yearOfEra,
        Chronology.YEAR_OF_CENTURY, 1);
    fields.era = new HalfdayField(this);
    fields.dayOfWeek = new LocalizedTextField2(this,
        fields.days);
    fields.dayOfMonth = new DayOfMonthField(this,
        fields.days);
    fields.dayOfYear =
        new DayOfYearField(this, fields.days);
    fields.monthOfYear = new MonthOfYearField(this);

    fields.weekyear = new WeekyearField(this);
    fields.weekOfWeekyear =
        new WeekOfWeekYearField(this, fields.weeks);
    OffsetDateTimeField2 weekyearCentury = new OffsetDateTimeField2(
        fields.weekyear, fields.centuries, Chronology.WEEKYEAR_OF_CENTURY);
    fields.weekyearOfCentury = new OffsetDateTimeField(weekyearCentury,
        Chronology.WEEKYEAR_OF_CENTURY, 1);

    // Year, month and weekyear durations are read back from their date fields, so these lines must
    // come after those fields exist.
    fields.years = fields.year.getDurationField();
    fields.months = fields.monthOfYear.getDurationField();
    fields.weekyears = fields.weekyear.getDurationField();
  }

  public abstract boolean isLeapYearAtMillis(long instant);

  public abstract boolean isLeapYear(int year);

  public abstract long setYear(long instant, int year);

  public CalendarChronology(SettingsSource source, int minDaysInFirstWeek) {
    super(source, null);
    // Rejects values outside 1..7, such as 0 or 8, with IllegalArgumentException.
    if (minDaysInFirstWeek <= 0 || minDaysInFirstWeek > 7) {
      throw new IllegalArgumentException(Messages.concatInt("Invalid min days in first week: ", minDaysInFirstWeek));
    }
    this.minDaysInFirstWeek = minDaysInFirstWeek;
  }

  /**
   * Returns 1 (Monday) to 7 (Sunday); day 0 is 1970-01-01, giving (0 + 3) % 7 + 1 = 4, a Thursday.
   */
  public static int getDayOfWeek(long millis) {
    long days;
    if (millis >= 0) {
      days = millis / 86400000L;
    } else {
      // Floors the day count for negative millis: -1 ms gives (-1 - 86399999) / 86400000 = -1, so
      // the result is (-1 + 3) % 7 + 1 = 3, a Wednesday.
      days = (millis - (86400000L - 1)) / 86400000L;
      if (days < -3/* 1970-01-01 is a Thursday, which is DOW 4 */) {
        // Below day -3, days + 3 turns negative and Java's % stays negative, so 4 and 7 are used
        // instead: day -4 gives 0 + 7 = 7 (Sunday), and day -5 gives -1 + 7 = 6.
        return ((int) ((days + 4) % 7)) + 7;
      }
    }
    return ((int) ((days + 3) % 7)) + 1;
  }

  /**
   * Returns 0 to 86399999 for any instant, before or after the epoch.
   */
  public static int getMillisOfDay(long millis) {
    if (millis >= 0) {
      return (int) (millis % 86400000L);
    } else {
      // Negative instants count back from the last milli of the day: -1 gives 0 + 86399999 =
      // 86399999, and -86400000 gives -86399999 + 86399999 = 0.
      return (int) ((millis + 1) % 86400000L) + (86400000 - 1);
    }
  }

  /**
   * Returns the Monday on which week one starts, which can lie in late December of the previous
   * year or in early January.
   */
  private long getWeekStart(int year) {
    long firstDay = getYearMillis(year);
    int wday = getDayOfWeek(firstDay);
    // With minDaysInFirstWeek 4 the limit is 4: a Friday (5) on 1 January pushes week one forward
    // to Monday 4 January, while a Thursday (4) pulls it back to Monday 29 December.
    if (wday > (8 - minDaysInFirstWeek)) {
      // First week is end of previous year because it doesn't have enough
      // days.
      return firstDay + ((8 - wday) * 86400000L);
    } else {
      // First week is start of this year, since it has enough days.
      return firstDay - ((wday - 1) * 86400000L);
    }
  }

  /**
   * Counts whole weeks between consecutive week-one Mondays; with year lengths of 365 or 366 days
   * and week starts shifted by at most six days, this is 52 or 53.
   */
  public final int getWeeksInYear(int year) {
    long w1 = getWeekStart(year);
    long w2 = getWeekStart(year + 1);
    return (int) ((w2 - w1) / 604800000L);
  }

  public abstract int getMonthLength(int year, int month);

  public final int getYear(long instant) {
    // Get an initial estimate of the year, and the millis value that
    // represents the start of that year. Then verify estimate and fix if
    // necessary.

    // Initial estimate uses values divided by two, to avoid overflow.
    long unitMillis = 31556952000L /* approximate number of millis in a Gregorian year */ / 2;
    // instant >> 1 halves with flooring, so negative instants round down too.
    long i2 = (instant >> 1) + 31083597720000L /* half the approximate number of millis from year 0 to 1970 */;
    // Makes the truncating division below act as floor division when i2 is negative.
    if (i2 < 0) {
      i2 = i2 - unitMillis + 1;
    }
    // For instant 0, i2 = 31083597720000, and 31083597720000 / 15778476000 = 1970 exactly; the
    // checks below move the estimate by at most one year.
    int year = (int) (i2 / unitMillis);

    long yearStart = getYearMillis(year);
    long diff = instant - yearStart;

    // A negative diff means the estimate overshot, so step back one year.
    if (diff < 0) {
      year--;
    } else if (diff >= 31536000000L /* number of millis in a standard Gregorian year */) {
      // One year may need to be added to fix estimate.
      long oneYear;
      // The year's length depends on whether it is leap: 366 days (31622400000 ms) or 365.
      if (isLeapYear(year)) {
        oneYear = 31622400000L;
      } else {
        oneYear = 31536000000L;
      }

      yearStart += oneYear;

      if (yearStart <= instant) {
        // Didn't go too far, so actually add one year.
        year++;
      }
    }

    return year;
  }

  public abstract long getMonthStartMillis(int year, int month);

  public abstract int getValueInYear(long instant, int year);

  /**
   * getMonthStartMillis is added to the year start, so it gives the month's offset within the
   * year; the day count is 1-based, so 36 hours into the month gives 1 + 1 = 2.
   */
  public final int getDayOfMonth(long millis, int year, int month) {
    long dateMillis = getYearMillis(year);
    dateMillis += getMonthStartMillis(year, month);
    return (int) ((millis - dateMillis) / 86400000L) + 1;
  }

  /**
   * Inverse of getDayOfMonth at midnight: day 1 is the month start, and each later day adds
   * 86400000 ms.
   */
  public final long getDateMillis(int year, int month, int dayOfMonth) {
    long millis = getYearMillis(year);
    millis += getMonthStartMillis(year, month);
    millis += (dayOfMonth - 1) * 86400000L;
    return millis;
  }

  /**
   * @param instant The instant to query.
   * @return The weekyear that contains the specified instant.
   */
  public final int getWeekOfWeekyear(long instant) {
    int year = getYear(instant);
    int week = getWeekOfWeekyearAt(instant, year);
    // Week 1 on a late-December date belongs to next year's weekyear, found by stepping one week
    // forward; on an early-January date the step stays in the same year.
    if (week == 1) {
      // instant may be in last week of previous year
      return getYear(instant + (7L * 86400000L));
    } else if (week > 51) {
      // instant may be in first week of next year
      return getYear(instant - (14L * 86400000L));
    }
    return year;
  }

  public final int getWeekOfWeekyearAt(long instant, int year) {
    long w1 = getWeekStart(year);
    // Before week one starts, the instant is in the last week of the previous weekyear, and that
    // week's number equals the previous year's week count.
    if (instant < w1) {
      return getWeeksInYear(year - 1);
    }
    long w2 = getWeekStart(year + 1);
    int weeks;
    // On or after next year's week-one Monday, the instant is already in week 1.
    if (instant >= w2) {
      return 1;
    }
    // Whole weeks since week one, plus 1: 10 days after the start gives 1 + 1 = 2.
    weeks = (int) ((instant - w1) / 604800000L);
    return weeks + 1;
  }

  public abstract int getMonthOf(final long instant, final int year);

  /**
   * One slot per year & 1023; each entry keeps its year, so a colliding year is detected and
   * recomputed instead of reusing the wrong start.
   */
  public transient final IndexedTimestamp2[] YEAR_START_CACHE = new IndexedTimestamp2[1024];

  public final long getYearMillis(final int year) {
    // & 1023 keeps the index in 0..1023 even for negative years; -1 maps to 1023.
    int yearToUse = year & 1023;
    IndexedTimestamp2 info = YEAR_START_CACHE[yearToUse];
    if (info == null || info.index != year) {

      // calculate and cache the start of the year
      WeekRules rules = (WeekRules) this;

      int lowestYear = year / 100;
      int leapYears;
      if (year < 0) {
        // Integer division truncates towards zero. We want the reverse:
        // the integer division should floor. To perform flooring of whole
        // division by 4, shift right by 2. In Java, shift right (>>)
        // performs floor division. 3 is pre-added to favour fewer years.
        leapYears = (year + 3 >> 2) - lowestYear;
        lowestYear += 3;
        leapYears += lowestYear >> 2;

        // Adjust for expected remaining; addition was pre-applied.
        leapYears -= 1;
      } else {
        // Counts Gregorian leap years from 1 to year inclusive: year/4 multiples of four, minus
        // year/100 centuries, plus year/400.
        leapYears = (lowestYear >> 2) + ((year >> 2) - lowestYear);

        if (rules.isLeapYear(year)) {
          // Adjust for current year, which was counted above.
          leapYears -= 1;
        }
      }

      // For 1970 there are 19 centuries, so leapYears = 4 + 492 - 19 = 477, and 1970 * 365 + 477 -
      // 719527 = 0, placing the epoch year at 0 ms when isLeapYear(1970) is false.
      long millis = ((year * 365L)
          + (leapYears - 719527/* number of days from 0000-01-01 to 1970-01-01 WITHOUT ISO corrections) */
          ))
          * 86400000L;

      info = new IndexedTimestamp2(year, millis);
      YEAR_START_CACHE[yearToUse] = info;
    }
    return info.timestamp;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires the exact same class, not a subclass; after that, zone and minDaysInFirstWeek
    // decide the result, the same inputs hashCode uses.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CalendarChronology other = (CalendarChronology) object;
    return minDaysInFirstWeek == other.minDaysInFirstWeek &&
        getZone().equals(other.getZone());
  }

  @Override
  public int hashCode() {
    return getClass().getName().hashCode() * 11 + getZone().hashCode()
        + minDaysInFirstWeek;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(60);
    String name = getClass().getName();
    int index = name.lastIndexOf('.');
    if (index >= 0) {
      name = name.substring(index + 1);
    }
    sb.append(name);
    sb.append('[');

    DelegateFactory zone = getZone();
    if (zone != null) {
      sb.append(zone.id);
    }

    // A minDaysInFirstWeek of 4 is left out of the text; any other value follows the zone id.
    if (minDaysInFirstWeek != 4) {
      sb.append("");
      sb.append(minDaysInFirstWeek);
    }
    sb.append(']');
    return sb.toString();
  }
}
