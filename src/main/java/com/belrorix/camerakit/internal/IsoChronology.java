/*
 * Supplies ISO chronologies, one per time zone, from a lazily filled cache in which each zone maps
 * to an array of seven slots, and only index 3 is used. The UTC instance has no base and builds
 * its own date-time fields in assemble. Every other zone wraps the UTC instance's withUTC result
 * in a ZonedChronology. withUTC and withZone route back through the cached UTC instance or
 * getInstance, so callers asking for the same zone share one object.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;
import unnamed.*;

public final class IsoChronology extends SolarCalendarChronology {
    /**
     * Set in the static block below. chronologyCache is declared and initialized above that block,
     * so the map already exists when getInstance runs during class initialization.
     */
    public static final IsoChronology chronologyUTC;
    public static final ConcurrentHashMap chronologyCache = new ConcurrentHashMap();

    static {
        chronologyUTC = getInstance(DateTimeZone.UTC);
    }

    public static IsoChronology getInstance(DateTimeZone dateTimeZone) {
        // A null zone means the default zone, so a null argument and the default zone share one
        // cache entry.
        if (dateTimeZone == null) {
            dateTimeZone = DateTimeZone.getDefault();
        }
        IsoChronology[] isoChronologyArr = (IsoChronology[]) chronologyCache.get(dateTimeZone);
        if (isoChronologyArr == null) {
            isoChronologyArr = new IsoChronology[7];
            // putIfAbsent settles a race between threads creating the array for a new zone: the
            // loser drops its own array and uses the one stored first, so every thread locks the
            // same object below.
            IsoChronology[] isoChronologyArr2 = (IsoChronology[]) chronologyCache
                    .putIfAbsent(dateTimeZone, isoChronologyArr);
            if (isoChronologyArr2 != null) {
                isoChronologyArr = isoChronologyArr2;
            }
        }
        IsoChronology isoChronology;
        try {
            isoChronology = isoChronologyArr[3];
        } catch (ArrayIndexOutOfBoundsException e2) {
            throw new IllegalArgumentException(StringConcat.concat("Invalid min days in first week: ", 4));
        }
        if (isoChronology == null) {
            // Double-checked: the slot is read again under the array's lock, so only one instance
            // is stored per zone even when several threads miss at once.
            synchronized (isoChronologyArr) {
                isoChronology = isoChronologyArr[3];
                if (isoChronology == null) {
                    if (dateTimeZone == DateTimeZone.UTC) {
                        isoChronology = new IsoChronology(null);
                    } else {
                        // For a non-UTC zone the UTC instance is fetched first; it is already
                        // cached by the static block, so this call does not recurse further.
                        CameraConfig utcChronology = getInstance(DateTimeZone.UTC).withUTC();
                        if (utcChronology == null) {
                            throw new IllegalArgumentException("UTC chronology must not be null");
                        }
                        if (dateTimeZone == null) {
                            throw new IllegalArgumentException("DateTimeZone must not be null");
                        }
                        isoChronology = new IsoChronology(new ZonedChronology(utcChronology, dateTimeZone));
                    }
                    isoChronologyArr[3] = isoChronology;
                }
            }
        }
        return isoChronology;
    }

    @Override
    public final void assemble(MediaStreams mediaStreams) {
        // Only an instance without a base, the UTC one built by getInstance, fills the fields
        // here; zoned instances skip this block.
        if (this.base == null) {
            mediaStreams.millis = BasicChronology.MILLIS_FIELD;
            mediaStreams.seconds = BasicChronology.SECONDS_FIELD;
            mediaStreams.minutes = BasicChronology.MINUTES_FIELD;
            mediaStreams.hours = BasicChronology.HOURS_FIELD;
            mediaStreams.halfdays = BasicChronology.HALFDAYS_FIELD;
            mediaStreams.days = BasicChronology.DAYS_FIELD;
            mediaStreams.weeks = BasicChronology.WEEKS_FIELD;
            mediaStreams.millisOfSecond = BasicChronology.MILLIS_OF_SECOND_FIELD;
            mediaStreams.millisOfDay = BasicChronology.MILLIS_OF_DAY_FIELD;
            mediaStreams.secondOfMinute = BasicChronology.SECOND_OF_MINUTE_FIELD;
            mediaStreams.secondOfDay = BasicChronology.SECOND_OF_DAY_FIELD;
            mediaStreams.minuteOfHour = BasicChronology.MINUTE_OF_HOUR_FIELD;
            mediaStreams.minuteOfDay = BasicChronology.MINUTE_OF_DAY_FIELD;
            mediaStreams.hourOfDay = BasicChronology.HOUR_OF_DAY_FIELD;
            mediaStreams.hourOfHalfday = BasicChronology.HOUR_OF_HALFDAY_FIELD;
            mediaStreams.clockhourOfDay = BasicChronology.CLOCKHOUR_OF_DAY_FIELD;
            mediaStreams.clockhourOfHalfday = BasicChronology.CLOCKHOUR_OF_HALFDAY_FIELD;
            mediaStreams.halfdayOfDay = BasicChronology.HALFDAY_OF_DAY_FIELD;
            YearDateTimeField year = new YearDateTimeField(this);
            mediaStreams.year = year;
            YearOfEraDateTimeField yearOfEra = new YearOfEraDateTimeField(year, this);
            mediaStreams.yearOfEra = yearOfEra;

            DateTimeFieldType yearOfEraType = yearOfEra.type;
            // Century of era is year of era shifted by 99 and then divided by 100, so 2024 gives
            // 2123 / 100 = 21 and 2000 gives 2099 / 100 = 20.
            DecoratedDateTimeField offsetYearOfEra = new OffsetDateTimeField(yearOfEra, yearOfEraType, 99);
            StandardDateTimeFieldType centuryOfEraType = DateTimeFieldType.CENTURY_OF_ERA;
            DurationField yearOfEraRange = offsetYearOfEra.wrappedField.getRangeDurationField();
            DividedDateTimeField centuryOfEra = new DividedDateTimeField(offsetYearOfEra, yearOfEraRange, centuryOfEraType, 100);
            mediaStreams.centuryOfEra = centuryOfEra;
            mediaStreams.centuries = centuryOfEra.durationField;
            DateTimeFieldType centuryType = centuryOfEra.type;
            DurationField centuryRange = centuryOfEra.getWrappedField().getDurationField();
            // Year of century is the remainder of that shifted value, plus 1: 2024 gives 2123 %
            // 100 + 1 = 24, and 2000 gives 99 + 1 = 100.
            RemainderDateTimeField yearOfCentury = new RemainderDateTimeField(centuryOfEra, centuryRange, centuryType);
            mediaStreams.yearOfCentury = new OffsetDateTimeField(yearOfCentury, DateTimeFieldType.YEAR_OF_CENTURY, 1);
            mediaStreams.era = new EraDateTimeField(this);
            mediaStreams.dayOfWeek = new DayOfWeekDateTimeField(this, mediaStreams.days);
            mediaStreams.dayOfMonth = new DayOfMonthDateTimeField(this, mediaStreams.days);
            mediaStreams.dayOfYear = new DayOfYearDateTimeField(this, mediaStreams.days);
            mediaStreams.monthOfYear = new MonthOfYearDateTimeField(this);
            mediaStreams.weekyear = new WeekyearDateTimeField(this);
            mediaStreams.weekOfWeekyear = new WeekOfWeekyearDateTimeField(this, mediaStreams.weeks);
            // Weekyear of century follows the same remainder-plus-one pattern on the weekyear,
            // using the centuries duration set above.
            mediaStreams.weekyearOfCentury = new OffsetDateTimeField(
                    new RemainderDateTimeField(mediaStreams.weekyear, mediaStreams.centuries),
                    DateTimeFieldType.WEEKYEAR_OF_CENTURY, 1);
            // These duration fields are taken from fields built just above, so they must come
            // after year, monthOfYear and weekyear are set.
            mediaStreams.years = mediaStreams.year.getDurationField();
            mediaStreams.months = mediaStreams.monthOfYear.getDurationField();
            mediaStreams.weekyears = mediaStreams.weekyear.getDurationField();
        }
    }

    public static IsoChronology getInstanceUTC() {
        return chronologyUTC;
    }

    @Override
    public final CameraConfig withUTC() {
        return chronologyUTC;
    }

    @Override
    public final CameraConfig withZone(DateTimeZone dateTimeZone) {
        if (dateTimeZone == null) {
            dateTimeZone = DateTimeZone.getDefault();
        }
        // When the zone is already this one's, this instance is returned without a cache lookup.
        if (dateTimeZone == getZone()) {
            return this;
        }
        return getInstance(dateTimeZone);
    }

    @Override
    public final boolean isLeapYear(int year) {
        // A year is leap when it is divisible by 4 (the low two bits are zero) and is either not a
        // century or divisible by 400. So 2024 and 2000 are leap years and 1900 is not. The bit
        // test also holds for negative years, since -4 & 3 is 0.
        return ((year & 3) == 0) && ((year % 100) != 0 || (year % 400) == 0);
    }

    public IsoChronology(ZonedChronology zonedChronology) {
        super(zonedChronology);
    }
}
