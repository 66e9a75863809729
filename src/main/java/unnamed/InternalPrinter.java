package unnamed;

import java.io.IOException;
import java.util.Locale;

/**
 * Prints a part of a date-time: a() the most characters it prints.
 */
public interface InternalPrinter {
    int a();

    void a(Appendable appendable, long instant, DateTimeChronology chronology, int displayOffset, AbstractDateTimeZone zone, Locale locale) throws IOException;

    void a(Appendable appendable, ReadablePartial partial, Locale locale);
}
