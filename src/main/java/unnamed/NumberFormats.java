package unnamed;

import java.util.Locale;

/**
 * Number formats: formatCompact gives four significant digits.
 */
public abstract class NumberFormats {
    public static String formatCompact(double value) {
        return String.format(Locale.ROOT, "%.4g", value);
    }
}
