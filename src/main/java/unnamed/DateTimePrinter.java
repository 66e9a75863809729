/*
 * Contract for printers that estimate output length and write an instant or a partial date-time to
 * an Appendable for a locale.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public interface DateTimePrinter {
    int estimatePrintedLength();

    void printTo(Appendable appendable, long instant, SettingsSource settings, int offset, DelegateFactory factory, Locale locale) throws IOException;

    void printPartialTo(Appendable appendable, PartialDateTime partial, Locale locale) throws IOException;
}
