package unnamed;

import java.util.Locale;

/**
 * A date-time field that parsed values are saved to: c(instant, value) sets it, a(instant, text, locale)
 * sets it from text, b(instant) rounds down; a() its duration and b() that duration's range. The
 * {@link DateTimeField} of the parser's code.
 */
public abstract class ParsedDateTimeField extends DateTimeField {
    public abstract long c(long instant, int value);

    public abstract long a(long instant, String text, Locale locale);

    public abstract long b(long instant);

    public abstract AbstractDurationField b();

    public abstract AbstractDurationField a();
}
