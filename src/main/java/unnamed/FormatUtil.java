package unnamed;

import java.util.Locale;

/**
 * Formats strings using the root locale.
 */
public abstract class FormatUtil {
    /* Formats string with given format args */
    public static String format(String format, Object... args) {
        // ROOT keeps the output independent of the default locale, for example the decimal
        // separator.
        return String.format(Locale.ROOT, format, args);
    }
}
