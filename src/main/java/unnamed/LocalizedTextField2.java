/*
 * Date-time field whose value comes from CalendarChronology.dayOfWeek, with c and d returning 1
 * and 7 and b returning the chronology's weeks field. Text forms come from the locale's date
 * symbols: full and short names are read by value, and parsing looks a name up in a map.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Locale;

public final class LocalizedTextField2 extends PreciseDurationField {
    public final CalendarChronology chronology;

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final int a(Locale locale) {
        return LocaleDateSymbols.forLocale(locale).maxWeekdayLength;
    }

    @Override
    public final String a(int value, Locale locale) {
        // The value is used directly as the array index, with no shift down from 1.
        return LocaleDateSymbols.forLocale(locale).weekdays[value];
    }

    @Override
    public final String b(int value, Locale locale) {
        return LocaleDateSymbols.forLocale(locale).shortWeekdays[value];
    }

    @Override
    public final int a(String text, Locale locale) {
        // An unknown name gives null from the map and is reported as IllegalFieldValueException
        // rather than failing on unboxing.
        Integer value = LocaleDateSymbols.forLocale(locale).weekdaysByName.get(text);
        if (value != null) {
            return value.intValue();
        } else {
            throw new IllegalFieldValueException(Chronology.l, text);
        }
    }

    @Override
    public final DurationField2 b() {
        return this.chronology.weeks;
    }

    @Override
    public final int a(long instant) {
        return CalendarChronology.dayOfWeek(instant);
    }

    @Override
    public final int d() {
        return 7;
    }

    public LocalizedTextField2(CalendarChronology chronology, DurationField2 unitField) {
        super(Chronology.l, unitField);
        this.chronology = chronology;
    }
}
