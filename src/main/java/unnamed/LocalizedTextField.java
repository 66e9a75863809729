/*
 * Half-of-day field whose text comes from the locale's AM/PM strings, used both to print and to
 * parse values.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Locale;

public class LocalizedTextField extends RemainderField {


    public LocalizedTextField() {
        super(Chronology.HALFDAY_OF_DAY, CalendarChronology.HALFDAYS_DURATION, CalendarChronology.DAYS_DURATION);
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return LocaleDateSymbols.forLocale(locale).maxAmPmLength;
    }

    @Override
    public final String getText(int i, Locale locale) {
        // i indexes amPmStrings directly, so it must lie within that array's bounds.
        return LocaleDateSymbols.forLocale(locale).amPmStrings[i];
    }

    @Override
    public final long parseText(long l, String s, Locale locale) {
        String[] amPmStrings = LocaleDateSymbols.forLocale(locale).amPmStrings;
        // Scans from the last string to the first, ignoring case; with AM and PM, "pm" matches
        // index 1 and add(l, 1) is returned, and no match throws InvalidFieldValueException.
        int i = amPmStrings.length;
        while (true) {
            i--;
            if (i >= 0) {
                if (amPmStrings[i].equalsIgnoreCase(s)) {
                    return add(l, i);
                }
            } else {
                throw new InvalidFieldValueException(Chronology.HALFDAY_OF_DAY, s);
            }
        }
    }
}
