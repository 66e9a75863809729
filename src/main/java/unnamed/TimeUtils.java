package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Time helpers: the date format symbols of a locale, the calendar system and millis to use.
 */
public abstract class TimeUtils {
    public static DateFormatSymbols dateFormatSymbols(Locale locale) {
        return DateFormatSymbols.getInstance(locale);
    }

    /** The calendar system itself, or the default one in the default zone when it is null. */
    public static SettingsSource chronologyOrDefault(SettingsSource chrono) {
        return chrono == null ? DefaultChronology.forZone(DelegateFactory.getDefault()) : chrono;
    }

    /** The millis of the moment, or the current time when it is null. */
    public static long instantMillis(Moment instant) {
        return instant == null ? System.currentTimeMillis() : instant.getMillis();
    }
}
