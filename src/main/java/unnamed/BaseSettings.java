/*
 * Builds 35 date and duration fields once, during construction, and serves them through final
 * getters. The constructor copies each field from the optional SettingsSource into a FieldHolder
 * if FieldHolder's support check accepts it. It then hands the holder to the subclass hook
 * configure. Last, it stores every slot, using the holder's value if it is non-null and the
 * DateFieldSet superclass getter otherwise. The chronology is not stored; each call reads it from
 * the source.
 */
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
        // Both are set before configure runs, so configure may read source and key.
        this.key = key;
        this.source = source;
        // A new holder is made for each construction, and only its non-null slots later win over
        // the superclass getters.
        FieldHolder fields = new FieldHolder();
        // A null source skips the whole copy step, so each slot is filled by configure or, failing
        // that, by the superclass getter.
        if (source != null) {
            // Each source getter is called once here, and its result is kept only if
            // FieldHolder.isDurationSupported accepts it; a rejected value leaves the holder slot
            // as it was.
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
            // The same pattern covers the 23 date-time fields, but each one is checked with
            // FieldHolder.isFieldSupported instead of the duration check.
            ParsedDateTimeField millisOfSecond = source.getMillisOfSecond();
            if (FieldHolder.isFieldSupported(millisOfSecond)) {
                fields.millisOfSecond = millisOfSecond;
            }
            ParsedDateTimeField millisOfDay = source.getMillisOfDay();
            if (FieldHolder.isFieldSupported(millisOfDay)) {
                fields.millisOfDay = millisOfDay;
            }
            ParsedDateTimeField secondOfMinute = source.getSecondOfMinute();
            if (FieldHolder.isFieldSupported(secondOfMinute)) {
                fields.secondOfMinute = secondOfMinute;
            }
            ParsedDateTimeField secondOfDay = source.getSecondOfDay();
            if (FieldHolder.isFieldSupported(secondOfDay)) {
                fields.secondOfDay = secondOfDay;
            }
            ParsedDateTimeField minuteOfHour = source.getMinuteOfHour();
            if (FieldHolder.isFieldSupported(minuteOfHour)) {
                fields.minuteOfHour = minuteOfHour;
            }
            ParsedDateTimeField minuteOfDay = source.getMinuteOfDay();
            if (FieldHolder.isFieldSupported(minuteOfDay)) {
                fields.minuteOfDay = minuteOfDay;
            }
            ParsedDateTimeField hourOfDay = source.getHourOfDay();
            if (FieldHolder.isFieldSupported(hourOfDay)) {
                fields.hourOfDay = hourOfDay;
            }
            ParsedDateTimeField clockhourOfDay = source.getClockhourOfDay();
            if (FieldHolder.isFieldSupported(clockhourOfDay)) {
                fields.clockhourOfDay = clockhourOfDay;
            }
            ParsedDateTimeField hourOfHalfday = source.getHourOfHalfday();
            if (FieldHolder.isFieldSupported(hourOfHalfday)) {
                fields.hourOfHalfday = hourOfHalfday;
            }
            ParsedDateTimeField clockhourOfHalfday = source.getClockhourOfHalfday();
            if (FieldHolder.isFieldSupported(clockhourOfHalfday)) {
                fields.clockhourOfHalfday = clockhourOfHalfday;
            }
            ParsedDateTimeField halfdayOfDay = source.getHalfdayOfDay();
            if (FieldHolder.isFieldSupported(halfdayOfDay)) {
                fields.halfdayOfDay = halfdayOfDay;
            }
            ParsedDateTimeField dayOfWeek = source.getDayOfWeek();
            if (FieldHolder.isFieldSupported(dayOfWeek)) {
                fields.dayOfWeek = dayOfWeek;
            }
            ParsedDateTimeField dayOfMonth = source.getDayOfMonth();
            if (FieldHolder.isFieldSupported(dayOfMonth)) {
                fields.dayOfMonth = dayOfMonth;
            }
            ParsedDateTimeField dayOfYear = source.getDayOfYear();
            if (FieldHolder.isFieldSupported(dayOfYear)) {
                fields.dayOfYear = dayOfYear;
            }
            ParsedDateTimeField weekOfWeekyear = source.getWeekOfWeekyear();
            if (FieldHolder.isFieldSupported(weekOfWeekyear)) {
                fields.weekOfWeekyear = weekOfWeekyear;
            }
            ParsedDateTimeField weekyear = source.getWeekyear();
            if (FieldHolder.isFieldSupported(weekyear)) {
                fields.weekyear = weekyear;
            }
            ParsedDateTimeField weekyearOfCentury = source.getWeekyearOfCentury();
            if (FieldHolder.isFieldSupported(weekyearOfCentury)) {
                fields.weekyearOfCentury = weekyearOfCentury;
            }
            ParsedDateTimeField monthOfYear = source.getMonthOfYear();
            if (FieldHolder.isFieldSupported(monthOfYear)) {
                fields.monthOfYear = monthOfYear;
            }
            ParsedDateTimeField year = source.getYear();
            if (FieldHolder.isFieldSupported(year)) {
                fields.year = year;
            }
            ParsedDateTimeField yearOfCentury = source.getYearOfCentury();
            if (FieldHolder.isFieldSupported(yearOfCentury)) {
                fields.yearOfCentury = yearOfCentury;
            }
            ParsedDateTimeField yearOfEra = source.getYearOfEra();
            if (FieldHolder.isFieldSupported(yearOfEra)) {
                fields.yearOfEra = yearOfEra;
            }
            ParsedDateTimeField centuryOfEra = source.getCenturyOfEra();
            if (FieldHolder.isFieldSupported(centuryOfEra)) {
                fields.centuryOfEra = centuryOfEra;
            }
            ParsedDateTimeField era = source.getEra();
            if (FieldHolder.isFieldSupported(era)) {
                fields.era = era;
            }
        }
        // configure runs after the copy step and before any slot is stored, so a subclass can
        // fill, replace or clear holder slots. Subclass instance fields are not yet initialized at
        // this point, so configure must not rely on them.
        configure(fields);
        // Each slot takes the holder's value if it is non-null and the superclass getter
        // otherwise. The explicit super call matters, because the getters here are final and would
        // return this field while it is still null. Example: a null source plus a configure that
        // sets only hours gives hours from the holder and the other 34 from DateFieldSet.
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
        // Date-time slots follow the same rule; the local variable names differ from the field
        // names, but each pairs a holder slot with the field of the same name.
        ParsedDateTimeField msFormat = fields.millisOfSecond;
        this.millisOfSecond = (msFormat == null ? super.getMillisOfSecond() : msFormat);
        ParsedDateTimeField mdFormat = fields.millisOfDay;
        this.millisOfDay = (mdFormat == null ? super.getMillisOfDay() : mdFormat);
        ParsedDateTimeField soFormat = fields.secondOfMinute;
        this.secondOfMinute = (soFormat == null ? super.getSecondOfMinute() : soFormat);
        ParsedDateTimeField mFormat = fields.secondOfDay;
        this.secondOfDay = (mFormat == null ? super.getSecondOfDay() : mFormat);
        ParsedDateTimeField moFormat = fields.minuteOfHour;
        this.minuteOfHour = (moFormat == null ? super.getMinuteOfHour() : moFormat);
        ParsedDateTimeField mdFormat2 = fields.minuteOfDay;
        this.minuteOfDay = (mdFormat2 == null ? super.getMinuteOfDay() : mdFormat2);
        ParsedDateTimeField houdFormat = fields.hourOfDay;
        this.hourOfDay = (houdFormat == null ? super.getHourOfDay() : houdFormat);
        ParsedDateTimeField chudFormat = fields.clockhourOfDay;
        this.clockhourOfDay = (chudFormat == null ? super.getClockhourOfDay() : chudFormat);
        ParsedDateTimeField hodFormat = fields.hourOfHalfday;
        this.hourOfHalfday = (hodFormat == null ? super.getHourOfHalfday() : hodFormat);
        ParsedDateTimeField chodFormat = fields.clockhourOfHalfday;
        this.clockhourOfHalfday = (chodFormat == null ? super.getClockhourOfHalfday() : chodFormat);
        ParsedDateTimeField hdodFormat = fields.halfdayOfDay;
        this.halfdayOfDay = (hdodFormat == null ? super.getHalfdayOfDay() : hdodFormat);
        ParsedDateTimeField dowFormat = fields.dayOfWeek;
        this.dayOfWeek = (dowFormat == null ? super.getDayOfWeek() : dowFormat);
        ParsedDateTimeField domFormat = fields.dayOfMonth;
        this.dayOfMonth = (domFormat == null ? super.getDayOfMonth() : domFormat);
        ParsedDateTimeField doyFormat = fields.dayOfYear;
        this.dayOfYear = (doyFormat == null ? super.getDayOfYear() : doyFormat);
        ParsedDateTimeField wowFormat = fields.weekOfWeekyear;
        this.weekOfWeekyear = (wowFormat == null ? super.getWeekOfWeekyear() : wowFormat);
        ParsedDateTimeField wyFormat = fields.weekyear;
        this.weekyear = (wyFormat == null ? super.getWeekyear() : wyFormat);
        ParsedDateTimeField wycFormat = fields.weekyearOfCentury;
        this.weekyearOfCentury = (wycFormat == null ? super.getWeekyearOfCentury() : wycFormat);
        ParsedDateTimeField moyFormat = fields.monthOfYear;
        this.monthOfYear = (moyFormat == null ? super.getMonthOfYear() : moyFormat);
        ParsedDateTimeField yFormat = fields.year;
        this.year = (yFormat == null ? super.getYear() : yFormat);
        ParsedDateTimeField yocFormat = fields.yearOfCentury;
        this.yearOfCentury = (yocFormat == null ? super.getYearOfCentury() : yocFormat);
        ParsedDateTimeField yoeFormat = fields.yearOfEra;
        this.yearOfEra = (yoeFormat == null ? super.getYearOfEra() : yoeFormat);
        ParsedDateTimeField cocFormat = fields.centuryOfEra;
        this.centuryOfEra = (cocFormat == null ? super.getCenturyOfEra() : cocFormat);
        ParsedDateTimeField eFormat = fields.era;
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

    /**
     * Not stored at construction: each call asks the source again, and returns null when the
     * source was null.
     */
    @Override
    public AbstractDateTimeZone getChronology() {
        return (source != null ? source.getChronology() : null);
    }

    /**
     * Set once by the constructor to the holder's millis or DateFieldSet's getMillis(); being
     * transient, it is skipped by default Java serialization.
     */
    public transient DurationField2 millis;

    /**
     * Every getter below is final and only returns its stored field, so subclasses shape results
     * through configure alone.
     */
    @Override
    public final DurationField2 getMillis() {
        return millis;
    }

    /**
     * Precedence is configure, then the accepted source copy, then the superclass getter; the
     * result is null only if the holder slot ends null and DateFieldSet.getMillisOfSecond() also
     * returns null.
     */
    public transient ParsedDateTimeField millisOfSecond;

    @Override
    public final ParsedDateTimeField getMillisOfSecond() {
        return millisOfSecond;
    }

    /**
     * Read from the source once, at construction; later calls never go back to the source, unlike
     * getChronology.
     */
    public transient ParsedDateTimeField millisOfDay;

    @Override
    public final ParsedDateTimeField getMillisOfDay() {
        return millisOfDay;
    }

    /**
     * A source value counts only if FieldHolder.isDurationSupported returned true for it; a
     * rejected one leaves the slot to configure or the superclass.
     */
    public transient DurationField2 seconds;

    @Override
    public final DurationField2 getSeconds() {
        return seconds;
    }

    /**
     * Resolved from the holder slot rather than straight from the source, so configure has the
     * last word before the superclass fallback.
     */
    public transient ParsedDateTimeField secondOfMinute;

    @Override
    public final ParsedDateTimeField getSecondOfMinute() {
        return secondOfMinute;
    }

    /**
     * Example: with a null source and a configure that ignores this slot, the value is whatever
     * DateFieldSet.getSecondOfDay() returns.
     */
    public transient ParsedDateTimeField secondOfDay;

    @Override
    public final ParsedDateTimeField getSecondOfDay() {
        return secondOfDay;
    }

    public transient DurationField2 minutes;

    @Override
    public final DurationField2 getMinutes() {
        return minutes;
    }

    /**
     * Taken from the holder's minuteOfHour slot when it is non-null after configure.
     */
    public transient ParsedDateTimeField minuteOfHour;

    @Override
    public final ParsedDateTimeField getMinuteOfHour() {
        return minuteOfHour;
    }

    /**
     * Holds the object read at construction; if the source would later return a different field,
     * this one does not follow it.
     */
    public transient ParsedDateTimeField minuteOfDay;

    @Override
    public final ParsedDateTimeField getMinuteOfDay() {
        return minuteOfDay;
    }

    /**
     * Example: a source hours field that fails isDurationSupported, with configure leaving the
     * slot alone, ends up as DateFieldSet's getHours().
     */
    public transient DurationField2 hours;

    @Override
    public final DurationField2 getHours() {
        return hours;
    }

    /**
     * A configure that assigns hourOfDay replaces any copied source value.
     */
    public transient ParsedDateTimeField hourOfDay;

    @Override
    public final ParsedDateTimeField getHourOfDay() {
        return hourOfDay;
    }

    public transient DurationField2 halfdays;

    @Override
    public final DurationField2 getHalfdays() {
        return halfdays;
    }

    /**
     * Resolved on its own, apart from hourOfDay and clockhourOfHalfday; nothing here ties related
     * slots together.
     */
    public transient ParsedDateTimeField hourOfHalfday;

    @Override
    public final ParsedDateTimeField getHourOfHalfday() {
        return hourOfHalfday;
    }

    /**
     * A null source leaves this to configure or the superclass getter.
     */
    public transient DurationField2 days;

    @Override
    public final DurationField2 getDays() {
        return days;
    }

    public transient ParsedDateTimeField clockhourOfDay;

    @Override
    public final ParsedDateTimeField getClockhourOfDay() {
        return clockhourOfDay;
    }

    public transient DurationField2 weeks;

    @Override
    public final DurationField2 getWeeks() {
        return weeks;
    }

    public transient ParsedDateTimeField clockhourOfHalfday;

    @Override
    public final ParsedDateTimeField getClockhourOfHalfday() {
        return clockhourOfHalfday;
    }

    /**
     * Public and not final, so an assignment after construction changes what getWeekyears returns.
     */
    public transient DurationField2 weekyears;

    @Override
    public final DurationField2 getWeekyears() {
        return weekyears;
    }

    public transient ParsedDateTimeField halfdayOfDay;

    @Override
    public final ParsedDateTimeField getHalfdayOfDay() {
        return halfdayOfDay;
    }

    /**
     * The source copy needs FieldHolder.isFieldSupported to accept it; otherwise only configure or
     * the superclass can supply it.
     */
    public transient ParsedDateTimeField dayOfWeek;

    @Override
    public final ParsedDateTimeField getDayOfWeek() {
        return dayOfWeek;
    }

    public transient ParsedDateTimeField dayOfMonth;

    @Override
    public final ParsedDateTimeField getDayOfMonth() {
        return dayOfMonth;
    }

    public transient ParsedDateTimeField dayOfYear;

    @Override
    public final ParsedDateTimeField getDayOfYear() {
        return dayOfYear;
    }

    public transient ParsedDateTimeField weekOfWeekyear;

    @Override
    public final ParsedDateTimeField getWeekOfWeekyear() {
        return weekOfWeekyear;
    }

    public transient ParsedDateTimeField weekyear;

    @Override
    public final ParsedDateTimeField getWeekyear() {
        return weekyear;
    }

    public transient ParsedDateTimeField weekyearOfCentury;

    @Override
    public final ParsedDateTimeField getWeekyearOfCentury() {
        return weekyearOfCentury;
    }

    /**
     * Duration slot with the same holder-first, superclass-second rule as the others.
     */
    public transient DurationField2 months;

    @Override
    public final DurationField2 getMonths() {
        return months;
    }

    public transient ParsedDateTimeField monthOfYear;

    @Override
    public final ParsedDateTimeField getMonthOfYear() {
        return monthOfYear;
    }

    public transient DurationField2 years;

    @Override
    public final DurationField2 getYears() {
        return years;
    }

    /**
     * Holder value if it is non-null after configure, else DateFieldSet.getYear().
     */
    public transient ParsedDateTimeField year;

    @Override
    public final ParsedDateTimeField getYear() {
        return year;
    }

    public transient ParsedDateTimeField yearOfCentury;

    @Override
    public final ParsedDateTimeField getYearOfCentury() {
        return yearOfCentury;
    }

    public transient ParsedDateTimeField yearOfEra;

    @Override
    public final ParsedDateTimeField getYearOfEra() {
        return yearOfEra;
    }

    public transient DurationField2 centuries;

    @Override
    public final DurationField2 getCenturies() {
        return centuries;
    }

    public transient ParsedDateTimeField centuryOfEra;

    @Override
    public final ParsedDateTimeField getCenturyOfEra() {
        return centuryOfEra;
    }

    public transient DurationField2 eras;

    @Override
    public final DurationField2 getEras() {
        return eras;
    }

    /**
     * Last of the 35 resolved slots; like the rest, it is fixed before the constructor returns.
     */
    public transient ParsedDateTimeField era;

    @Override
    public final ParsedDateTimeField getEra() {
        return era;
    }

}
