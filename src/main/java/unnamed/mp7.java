package unnamed;

import java.io.IOException;
import java.util.Locale;

/**
 * Prints a part of a date-time: a() the most characters it prints.
 */
public interface mp7 {
    int a();

    void a(Appendable appendable, long instant, wl7 chronology, int displayOffset, em7 zone, Locale locale) throws IOException;

    void a(Appendable appendable, um7 partial, Locale locale);
}
