package unnamed;

public abstract class BaseSettings extends DateFieldSet {

    /**
     * Copies the supported fields of the source, lets the subclass adjust them, and
     * falls back to the superclass for any field that is still unset.
     * 
     * @param source the source whose fields are copied; may be null
     * @param key an extra value kept with the instance
     */
    public BaseSettings(SettingsSource source, Object key) {
        this.key = key;
        this.source = source;
        FieldHolder fields = new FieldHolder();
        if (source != null) {
            DurationField2 millis = source.getMillis();
            if (FieldHolder.isDurationSupported(millis)) {
                fields.millis = millis;
            }
            DurationField2 seconds = source.getSeconds();
            if (FieldHolder.isDurationSupported(seconds)) {
                fields.seconds = seconds;
            }
            DurationField2 minutes = source.getMinutes();
            if (FieldHolder.isDurationSupported(minutes)) {
                fields.minutes = minutes;
            }
            DurationField2 hours = source.getHours();
            if (FieldHolder.isDurationSupported(hours)) {
                fields.hours = hours;
            }
            DurationField2 halfdays = source.getHalfdays();
            if (FieldHolder.isDurationSupported(halfdays)) {
                fields.halfdays = halfdays;
            }
            DurationField2 days = source.getDays();
            if (FieldHolder.isDurationSupported(days)) {
                fields.days = days;
            }
            DurationField2 weeks = source.getWeeks();
            if (FieldHolder.isDurationSupported(weeks)) {
                fields.weeks = weeks;
            }
            DurationField2 weekyears = source.getWeekyears();
            if (FieldHolder.isDurationSupported(weekyears)) {
                fields.weekyears = weekyears;
            }
            DurationField2 months = source.getMonths();
            if (FieldHolder.isDurationSupported(months)) {
                fields.months = months;
            }
            DurationField2 years = source.getYears();
            if (FieldHolder.isDurationSupported(years)) {
                fields.years = years;
            }
            DurationField2 centuries = source.getCenturies();
            if (FieldHolder.isDurationSupported(centuries)) {
                fields.centuries = centuries;
            }
            DurationField2 eras = source.getEras();
            if (FieldHolder.isDurationSupported(eras)) {
                fields.eras = eras;
            }
            yl7 millisOfSecond = source.getMillisOfSecond();
            if (FieldHolder.isFieldSupported(millisOfSecond)) {
                fields.millisOfSecond = millisOfSecond;
            }
            yl7 millisOfDay = source.getMillisOfDay();
            if (FieldHolder.isFieldSupported(millisOfDay)) {
                fields.millisOfDay = millisOfDay;
            }
            yl7 secondOfMinute = source.getSecondOfMinute();
            if (FieldHolder.isFieldSupported(secondOfMinute)) {
                fields.secondOfMinute = secondOfMinute;
            }
            yl7 secondOfDay = source.getSecondOfDay();
            if (FieldHolder.isFieldSupported(secondOfDay)) {
                fields.secondOfDay = secondOfDay;
            }
            yl7 minuteOfHour = source.getMinuteOfHour();
            if (FieldHolder.isFieldSupported(minuteOfHour)) {
                fields.minuteOfHour = minuteOfHour;
            }
            yl7 minuteOfDay = source.getMinuteOfDay();
            if (FieldHolder.isFieldSupported(minuteOfDay)) {
                fields.minuteOfDay = minuteOfDay;
            }
            yl7 hourOfDay = source.getHourOfDay();
            if (FieldHolder.isFieldSupported(hourOfDay)) {
                fields.hourOfDay = hourOfDay;
            }
            yl7 clockhourOfDay = source.getClockhourOfDay();
            if (FieldHolder.isFieldSupported(clockhourOfDay)) {
                fields.clockhourOfDay = clockhourOfDay;
            }
            yl7 hourOfHalfday = source.getHourOfHalfday();
            if (FieldHolder.isFieldSupported(hourOfHalfday)) {
                fields.hourOfHalfday = hourOfHalfday;
            }
            yl7 clockhourOfHalfday = source.getClockhourOfHalfday();
            if (FieldHolder.isFieldSupported(clockhourOfHalfday)) {
                fields.clockhourOfHalfday = clockhourOfHalfday;
            }
            yl7 halfdayOfDay = source.getHalfdayOfDay();
            if (FieldHolder.isFieldSupported(halfdayOfDay)) {
                fields.halfdayOfDay = halfdayOfDay;
            }
            yl7 dayOfWeek = source.getDayOfWeek();
            if (FieldHolder.isFieldSupported(dayOfWeek)) {
                fields.dayOfWeek = dayOfWeek;
            }
            yl7 dayOfMonth = source.getDayOfMonth();
            if (FieldHolder.isFieldSupported(dayOfMonth)) {
                fields.dayOfMonth = dayOfMonth;
            }
            yl7 dayOfYear = source.getDayOfYear();
            if (FieldHolder.isFieldSupported(dayOfYear)) {
                fields.dayOfYear = dayOfYear;
            }
            yl7 weekOfWeekyear = source.getWeekOfWeekyear();
            if (FieldHolder.isFieldSupported(weekOfWeekyear)) {
                fields.weekOfWeekyear = weekOfWeekyear;
            }
            yl7 weekyear = source.getWeekyear();
            if (FieldHolder.isFieldSupported(weekyear)) {
                fields.weekyear = weekyear;
            }
            yl7 weekyearOfCentury = source.getWeekyearOfCentury();
            if (FieldHolder.isFieldSupported(weekyearOfCentury)) {
                fields.weekyearOfCentury = weekyearOfCentury;
            }
            yl7 monthOfYear = source.getMonthOfYear();
            if (FieldHolder.isFieldSupported(monthOfYear)) {
                fields.monthOfYear = monthOfYear;
            }
            yl7 year = source.getYear();
            if (FieldHolder.isFieldSupported(year)) {
                fields.year = year;
            }
            yl7 yearOfCentury = source.getYearOfCentury();
            if (FieldHolder.isFieldSupported(yearOfCentury)) {
                fields.yearOfCentury = yearOfCentury;
            }
            yl7 yearOfEra = source.getYearOfEra();
            if (FieldHolder.isFieldSupported(yearOfEra)) {
                fields.yearOfEra = yearOfEra;
            }
            yl7 centuryOfEra = source.getCenturyOfEra();
            if (FieldHolder.isFieldSupported(centuryOfEra)) {
                fields.centuryOfEra = centuryOfEra;
            }
            yl7 era = source.getEra();
            if (FieldHolder.isFieldSupported(era)) {
                fields.era = era;
            }
        }
        configure(fields);
        DurationField2 mCodec = fields.millis;
        this.millis = (mCodec == null ? super.getMillis() : mCodec);
        DurationField2 sCodec = fields.seconds;
        this.seconds = (sCodec == null ? super.getSeconds() : sCodec);
        DurationField2 miCodec = fields.minutes;
        this.minutes = (miCodec == null ? super.getMinutes() : miCodec);
        DurationField2 hCodec = fields.hours;
        this.hours = (hCodec == null ? super.getHours() : hCodec);
        DurationField2 hdCodec = fields.halfdays;
        this.halfdays = (hdCodec == null ? super.getHalfdays() : hdCodec);
        DurationField2 dCodec = fields.days;
        this.days = (dCodec == null ? super.getDays() : dCodec);
        DurationField2 wCodec = fields.weeks;
        this.weeks = (wCodec == null ? super.getWeeks() : wCodec);
        DurationField2 wyCodec = fields.weekyears;
        this.weekyears = (wyCodec == null ? super.getWeekyears() : wyCodec);
        DurationField2 moCodec = fields.months;
        this.months = (moCodec == null ? super.getMonths() : moCodec);
        DurationField2 yCodec = fields.years;
        this.years = (yCodec == null ? super.getYears() : yCodec);
        DurationField2 cCodec = fields.centuries;
        this.centuries = (cCodec == null ? super.getCenturies() : cCodec);
        DurationField2 eCodec = fields.eras;
        this.eras = (eCodec == null ? super.getEras() : eCodec);
        yl7 msFormat = fields.millisOfSecond;
        this.millisOfSecond = (msFormat == null ? super.getMillisOfSecond() : msFormat);
        yl7 mdFormat = fields.millisOfDay;
        this.millisOfDay = (mdFormat == null ? super.getMillisOfDay() : mdFormat);
        yl7 soFormat = fields.secondOfMinute;
        this.secondOfMinute = (soFormat == null ? super.getSecondOfMinute() : soFormat);
        yl7 mFormat = fields.secondOfDay;
        this.secondOfDay = (mFormat == null ? super.getSecondOfDay() : mFormat);
        yl7 moFormat = fields.minuteOfHour;
        this.minuteOfHour = (moFormat == null ? super.getMinuteOfHour() : moFormat);
        yl7 mdFormat2 = fields.minuteOfDay;
        this.minuteOfDay = (mdFormat2 == null ? super.getMinuteOfDay() : mdFormat2);
        yl7 houdFormat = fields.hourOfDay;
        this.hourOfDay = (houdFormat == null ? super.getHourOfDay() : houdFormat);
        yl7 chudFormat = fields.clockhourOfDay;
        this.clockhourOfDay = (chudFormat == null ? super.getClockhourOfDay() : chudFormat);
        yl7 hodFormat = fields.hourOfHalfday;
        this.hourOfHalfday = (hodFormat == null ? super.getHourOfHalfday() : hodFormat);
        yl7 chodFormat = fields.clockhourOfHalfday;
        this.clockhourOfHalfday = (chodFormat == null ? super.getClockhourOfHalfday() : chodFormat);
        yl7 hdodFormat = fields.halfdayOfDay;
        this.halfdayOfDay = (hdodFormat == null ? super.getHalfdayOfDay() : hdodFormat);
        yl7 dowFormat = fields.dayOfWeek;
        this.dayOfWeek = (dowFormat == null ? super.getDayOfWeek() : dowFormat);
        yl7 domFormat = fields.dayOfMonth;
        this.dayOfMonth = (domFormat == null ? super.getDayOfMonth() : domFormat);
        yl7 doyFormat = fields.dayOfYear;
        this.dayOfYear = (doyFormat == null ? super.getDayOfYear() : doyFormat);
        yl7 wowFormat = fields.weekOfWeekyear;
        this.weekOfWeekyear = (wowFormat == null ? super.getWeekOfWeekyear() : wowFormat);
        yl7 wyFormat = fields.weekyear;
        this.weekyear = (wyFormat == null ? super.getWeekyear() : wyFormat);
        yl7 wycFormat = fields.weekyearOfCentury;
        this.weekyearOfCentury = (wycFormat == null ? super.getWeekyearOfCentury() : wycFormat);
        yl7 moyFormat = fields.monthOfYear;
        this.monthOfYear = (moyFormat == null ? super.getMonthOfYear() : moyFormat);
        yl7 yFormat = fields.year;
        this.year = (yFormat == null ? super.getYear() : yFormat);
        yl7 yocFormat = fields.yearOfCentury;
        this.yearOfCentury = (yocFormat == null ? super.getYearOfCentury() : yocFormat);
        yl7 yoeFormat = fields.yearOfEra;
        this.yearOfEra = (yoeFormat == null ? super.getYearOfEra() : yoeFormat);
        yl7 cocFormat = fields.centuryOfEra;
        this.centuryOfEra = (cocFormat == null ? super.getCenturyOfEra() : cocFormat);
        yl7 eFormat = fields.era;
        this.era = (eFormat == null ? super.getEra() : eFormat);
        // Compares selected fields with the source; the outcome is not kept
        if (this.source != null) {
            if (this.hourOfDay == this.source.getHourOfDay()
                    && this.minuteOfHour == this.source.getMinuteOfHour()
                    && this.secondOfMinute == this.source.getSecondOfMinute()) {
                this.source.getMillisOfSecond();
            }
            this.source.getMillisOfDay();
            if (this.year == this.source.getYear() && this.monthOfYear == this.source.getMonthOfYear()) {
                this.source.getDayOfMonth();
            }
        }
    }

    /** The source whose fields are copied; may be null */
    public final SettingsSource source;
    /** Extra value passed in at construction */
    public final Object key;

    /**
     * Lets subclasses set or replace fields on the holder.
     */
    public abstract void configure(FieldHolder fields);

    @Override
    public em7 getChronology() {
        return (source != null ? source.getChronology() : null);
    }

    public transient DurationField2 millis;

    @Override
    public final DurationField2 getMillis() {
        return millis;
    }

    public transient yl7 millisOfSecond;

    @Override
    public final yl7 getMillisOfSecond() {
        return millisOfSecond;
    }

    public transient yl7 millisOfDay;

    @Override
    public final yl7 getMillisOfDay() {
        return millisOfDay;
    }

    public transient DurationField2 seconds;

    @Override
    public final DurationField2 getSeconds() {
        return seconds;
    }

    public transient yl7 secondOfMinute;

    @Override
    public final yl7 getSecondOfMinute() {
        return secondOfMinute;
    }

    public transient yl7 secondOfDay;

    @Override
    public final yl7 getSecondOfDay() {
        return secondOfDay;
    }

    public transient DurationField2 minutes;

    @Override
    public final DurationField2 getMinutes() {
        return minutes;
    }

    public transient yl7 minuteOfHour;

    @Override
    public final yl7 getMinuteOfHour() {
        return minuteOfHour;
    }

    public transient yl7 minuteOfDay;

    @Override
    public final yl7 getMinuteOfDay() {
        return minuteOfDay;
    }

    public transient DurationField2 hours;

    @Override
    public final DurationField2 getHours() {
        return hours;
    }

    public transient yl7 hourOfDay;

    @Override
    public final yl7 getHourOfDay() {
        return hourOfDay;
    }

    public transient DurationField2 halfdays;

    @Override
    public final DurationField2 getHalfdays() {
        return halfdays;
    }

    public transient yl7 hourOfHalfday;

    @Override
    public final yl7 getHourOfHalfday() {
        return hourOfHalfday;
    }

    public transient DurationField2 days;

    @Override
    public final DurationField2 getDays() {
        return days;
    }

    public transient yl7 clockhourOfDay;

    @Override
    public final yl7 getClockhourOfDay() {
        return clockhourOfDay;
    }

    public transient DurationField2 weeks;

    @Override
    public final DurationField2 getWeeks() {
        return weeks;
    }

    public transient yl7 clockhourOfHalfday;

    @Override
    public final yl7 getClockhourOfHalfday() {
        return clockhourOfHalfday;
    }

    public transient DurationField2 weekyears;

    @Override
    public final DurationField2 getWeekyears() {
        return weekyears;
    }

    public transient yl7 halfdayOfDay;

    @Override
    public final yl7 getHalfdayOfDay() {
        return halfdayOfDay;
    }

    public transient yl7 dayOfWeek;

    @Override
    public final yl7 getDayOfWeek() {
        return dayOfWeek;
    }

    public transient yl7 dayOfMonth;

    @Override
    public final yl7 getDayOfMonth() {
        return dayOfMonth;
    }

    public transient yl7 dayOfYear;

    @Override
    public final yl7 getDayOfYear() {
        return dayOfYear;
    }

    public transient yl7 weekOfWeekyear;

    @Override
    public final yl7 getWeekOfWeekyear() {
        return weekOfWeekyear;
    }

    public transient yl7 weekyear;

    @Override
    public final yl7 getWeekyear() {
        return weekyear;
    }

    public transient yl7 weekyearOfCentury;

    @Override
    public final yl7 getWeekyearOfCentury() {
        return weekyearOfCentury;
    }

    public transient DurationField2 months;

    @Override
    public final DurationField2 getMonths() {
        return months;
    }

    public transient yl7 monthOfYear;

    @Override
    public final yl7 getMonthOfYear() {
        return monthOfYear;
    }

    public transient DurationField2 years;

    @Override
    public final DurationField2 getYears() {
        return years;
    }

    public transient yl7 year;

    @Override
    public final yl7 getYear() {
        return year;
    }

    public transient yl7 yearOfCentury;

    @Override
    public final yl7 getYearOfCentury() {
        return yearOfCentury;
    }

    public transient yl7 yearOfEra;

    @Override
    public final yl7 getYearOfEra() {
        return yearOfEra;
    }

    public transient DurationField2 centuries;

    @Override
    public final DurationField2 getCenturies() {
        return centuries;
    }

    public transient yl7 centuryOfEra;

    @Override
    public final yl7 getCenturyOfEra() {
        return centuryOfEra;
    }

    public transient DurationField2 eras;

    @Override
    public final DurationField2 getEras() {
        return eras;
    }

    public transient yl7 era;

    @Override
    public final yl7 getEra() {
        return era;
    }

}
