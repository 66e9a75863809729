package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Time helpers: the date format symbols of a locale.
 */
public abstract class TimeUtils {
    public static DateFormatSymbols dateFormatSymbols(Locale locale) {
        return DateFormatSymbols.getInstance(locale);
    }
}
