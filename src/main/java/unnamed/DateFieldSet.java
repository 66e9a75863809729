/*
 * Base chronology that reports every date and time field and every duration as unsupported, so a
 * subclass overrides only the ones it really has. Each field getter pairs its field type with the
 * duration getter that measures it. Overriding a duration therefore changes the duration attached
 * to every field built on it. toMillis applies the first three fields of a partial to a starting
 * instant, one set call at a time.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Serializable;

public abstract class DateFieldSet extends SettingsSource implements Serializable {
    @Override
    public DateTimeField getYearField() {
        // Year, year-of-era and year-of-century all take getYearsDuration, so one override of that
        // getter reaches all three fields.
        return UnsupportedDateTimeField.getInstance(Chronology.YEAR, this.getYearsDuration());
    }

    @Override
    public DateTimeField getYearOfEraField() {
        return UnsupportedDateTimeField.getInstance(Chronology.YEAR_OF_ERA, this.getYearsDuration());
    }

    @Override
    public DurationField getWeekyearsDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.WEEKYEARS);
    }

    @Override
    public DateTimeField getWeekyearField() {
        // Weekyear and weekyear-of-century share getWeekyearsDuration, which is separate from the
        // plain years duration.
        return UnsupportedDateTimeField.getInstance(Chronology.WEEKYEAR, this.getWeekyearsDuration());
    }

    @Override
    public DateTimeField getMonthOfYearField() {
        // The month field is measured by getMonthOfYearsDuration, which reports the MONTHS
        // duration type.
        return UnsupportedDateTimeField.getInstance(Chronology.MONTH_OF_YEAR, this.getMonthOfYearsDuration());
    }

    @Override
    public DateTimeField getYearOfCenturyField() {
        return UnsupportedDateTimeField.getInstance(Chronology.YEAR_OF_CENTURY, this.getYearsDuration());
    }

    @Override
    public DateTimeField getCenturyOfEraField() {
        // Century-of-era is measured in centuries, not years, so overriding the years duration
        // does not change it.
        return UnsupportedDateTimeField.getInstance(Chronology.CENTURY_OF_ERA, this.getCenturiesDuration());
    }

    @Override
    public DateTimeField getEraField() {
        return UnsupportedDateTimeField.getInstance(Chronology.ERA, this.getErasDuration());
    }

    @Override
    public DateTimeField getMillisOfSecondField() {
        // Millis-of-second and millis-of-day share the millis duration.
        return UnsupportedDateTimeField.getInstance(Chronology.MILLIS_OF_SECOND, this.getMillisDuration());
    }

    @Override
    public DateTimeField getMillisOfDayField() {
        return UnsupportedDateTimeField.getInstance(Chronology.MILLIS_OF_DAY, this.getMillisDuration());
    }

    @Override
    public DateTimeField getSecondOfMinuteField() {
        return UnsupportedDateTimeField.getInstance(Chronology.SECOND_OF_MINUTE, this.getSecondsDuration());
    }

    @Override
    public DateTimeField getSecondOfDayField() {
        return UnsupportedDateTimeField.getInstance(Chronology.SECOND_OF_DAY, this.getSecondsDuration());
    }

    @Override
    public DateTimeField getMinuteOfHourField() {
        return UnsupportedDateTimeField.getInstance(Chronology.MINUTE_OF_HOUR, this.getMinutesDuration());
    }

    @Override
    public DateTimeField getMinuteOfDayField() {
        return UnsupportedDateTimeField.getInstance(Chronology.MINUTE_OF_DAY, this.getMinutesDuration());
    }

    @Override
    public DateTimeField getClockhourOfHalfdayField() {
        // All four hour-based fields, clockhour and hour of both halfday and day, are measured by
        // getHoursDuration.
        return UnsupportedDateTimeField.getInstance(Chronology.CLOCKHOUR_OF_HALFDAY, this.getHoursDuration());
    }

    @Override
    public DateTimeField getClockhourOfDayField() {
        return UnsupportedDateTimeField.getInstance(Chronology.CLOCKHOUR_OF_DAY, this.getHoursDuration());
    }

    @Override
    public DurationField getHalfdaysDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.HALFDAYS);
    }

    @Override
    public DateTimeField getHourOfDayField() {
        return UnsupportedDateTimeField.getInstance(Chronology.HOUR_OF_DAY, this.getHoursDuration());
    }

    @Override
    public DateTimeField getHourOfHalfdayField() {
        return UnsupportedDateTimeField.getInstance(Chronology.HOUR_OF_HALFDAY, this.getHoursDuration());
    }

    @Override
    public DateTimeField getHalfdayOfDayField() {
        // Halfday-of-day is measured in halfdays, a duration separate from hours.
        return UnsupportedDateTimeField.getInstance(Chronology.HALFDAY_OF_DAY, this.getHalfdaysDuration());
    }

    @Override
    public DateTimeField getDayOfMonthField() {
        // Day of month, week and year all take the days duration; week-of-weekyear takes weeks
        // instead.
        return UnsupportedDateTimeField.getInstance(Chronology.DAY_OF_MONTH, this.getDaysDuration());
    }

    @Override
    public DateTimeField getWeekOfWeekyearField() {
        return UnsupportedDateTimeField.getInstance(Chronology.WEEK_OF_WEEKYEAR, this.getWeeksDuration());
    }

    @Override
    public DateTimeField getDayOfWeekField() {
        return UnsupportedDateTimeField.getInstance(Chronology.DAY_OF_WEEK, this.getDaysDuration());
    }

    @Override
    public DateTimeField getDayOfYearField() {
        return UnsupportedDateTimeField.getInstance(Chronology.DAY_OF_YEAR, this.getDaysDuration());
    }

    @Override
    public DateTimeField getWeekyearOfCenturyField() {
        return UnsupportedDateTimeField.getInstance(Chronology.WEEKYEAR_OF_CENTURY, this.getWeekyearsDuration());
    }

    @Override
    public DurationField getYearsDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.YEARS);
    }

    @Override
    public DurationField getCenturiesDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.CENTURIES);
    }

    @Override
    public DurationField getDaysDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.DAYS);
    }

    @Override
    public DurationField getWeeksDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.WEEKS);
    }

    @Override
    public DurationField getErasDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.ERAS);
    }

    @Override
    public DurationField getMonthOfYearsDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.MONTHS);
    }

    @Override
    public DurationField getMillisDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.MILLIS);
    }

    @Override
    public DurationField getSecondsDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.SECONDS);
    }

    @Override
    public DurationField getMinutesDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.MINUTES);
    }

    @Override
    public DurationField getHoursDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.HOURS);
    }

    @Override
    public final long toMillis(PartialValue instant, long startInstant) {
        // Only a DateTimeValue is accepted; any other partial type throws ClassCastException here.
        DateTimeValue dateTime = (DateTimeValue) instant;

        // Only indices 0, 1 and 2 are read, so the partial must hold at least three fields and any
        // beyond the third are ignored.
        for (int i = 0; i < 3; ++i) {
            int value = dateTime.getValueByIndex(i);
            Chronology fieldType = dateTime.getFieldType(i);
            // The field is resolved through this chronology, so the subclass's getter decides
            // which field implementation performs the set.
            DateTimeField field = fieldType.getField(this);
            // Each set starts from the instant returned by the previous one, so the order of the
            // partial's fields is the order they are applied.
            startInstant = field.set(startInstant, value);
        }

        return startInstant;
    }
}
