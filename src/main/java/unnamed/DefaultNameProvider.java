package unnamed;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Gives the short and long names of a zone: a(locale, id, nameKey[, standard]) returns them in that
 * order; the name key is "daylight" for summer time.
 */
public class DefaultNameProvider {
    public String[] a(Locale locale, String id, String nameKey) {
        return a(locale, id, nameKey, !"daylight".equals(nameKey));
    }

    public String[] a(Locale locale, String id, String nameKey, boolean standardTime) {
        if (locale == null || id == null || nameKey == null) {
            return null;
        }
        TimeZone zone = TimeZone.getTimeZone(id);
        boolean daylight = !standardTime;
        return new String[]{zone.getDisplayName(daylight, TimeZone.SHORT, locale), zone.getDisplayName(daylight, TimeZone.LONG, locale)};
    }
}
