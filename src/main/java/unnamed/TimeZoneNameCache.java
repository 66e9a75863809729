/*
 * Caches localized time zone display names per locale and zone id. Each cache is filled lazily by
 * scanning the English and the requested locale's zone strings, where row [0] is the id, [1]/[2]
 * the standard long/short names and [3]/[4] the daylight long/short names. One map keys results by
 * English short name, the other by a standard-time flag. Both lookups are synchronized because
 * they mutate the shared maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TimeZoneNameCache {
   public HashMap<Locale, Map<String, Map<String, Object>>> zoneNamesByLocale = this.newMap();
   public HashMap<Locale, Map<String, Map<Boolean, Object>>> dstZoneNamesByLocale = this.newMap();

   public final HashMap newMap() {
      // Small initial capacity, since each locale or zone map is expected to hold few entries.
      return new HashMap<>(7);
   }

   // Returns the localized {short, long} names of a zone, keyed by its English short name.
   public final synchronized String[] lookupZoneName(Locale locale, String zoneId, String englishShortName) {
      String[] localized = null;
      // Any null argument returns null without touching the cache.
      if (locale != null && zoneId != null && englishShortName != null) {
         Map namesById = this.zoneNamesByLocale.get(locale);
         if (namesById == null) {
            namesById = this.newMap();
            this.zoneNamesByLocale.put(locale, namesById);
         }

         Map names = (Map) namesById.get(zoneId);
         // The empty map is stored before scanning, so a zone with no matching rows is remembered
         // and later calls return null without scanning again.
         if (names == null) {
            names = this.newMap();
            namesById.put(zoneId, names);
            String[][] englishZoneStrings = TimeUtils.dateFormatSymbols(Locale.ENGLISH).getZoneStrings();
            int length = englishZoneStrings.length;
            int i = 0;
            String[] english;
            while (true) {
               if (i >= length) {
                  english = null;
                  break;
               }
               english = englishZoneStrings[i];
               // Rows shorter than five entries are skipped, because indexes up to 4 are read
               // below.
               if (english != null && english.length >= 5 && zoneId.equals(english[0])) {
                  break;
               }
               i++;
            }

            for (String[] candidate : TimeUtils.dateFormatSymbols(locale).getZoneStrings()) {
               if (candidate != null && candidate.length >= 5 && zoneId.equals(candidate[0])) {
                  localized = candidate;
                  break;
               }
            }

            if (english != null && localized != null) {
               // Stored as {short, long}: localized[2] is the short and localized[1] the long
               // standard name.
               names.put(english[2], new String[]{localized[2], localized[1]});
               // Zones whose daylight short name equals the standard one get a separate summer key.
               if (english[2].equals(english[4])) {
                  // If both English short names were, say, "X", the daylight names would overwrite
                  // the standard ones, so they go under "X-Summer" instead.
                  names.put(TextUtils2.appendTwo(new StringBuilder(), english[4], "-Summer"), new String[]{localized[4], localized[3]});
               } else {
                  names.put(english[4], new String[]{localized[4], localized[3]});
               }
            }
         }

         // Returns null when the English short name matches neither stored key.
         return (String[]) names.get(englishShortName);
      }
      return null;
   }

   // Returns the localized {short, long} names of a zone; true selects the standard names, false the daylight ones.
   public final synchronized String[] lookupZoneNameForDst(Locale locale, String zoneId, String englishShortName, boolean standardTime) {
      String[] localized = null;
      if (locale != null && zoneId != null && englishShortName != null) {
         // The "Etc/" prefix is dropped before lookup, so "Etc/GMT" is matched as "GMT" against
         // the zone ids.
         if (zoneId.startsWith("Etc/")) {
            zoneId = zoneId.substring(4);
         }

         Map namesById = this.dstZoneNamesByLocale.get(locale);
         if (namesById == null) {
            namesById = this.newMap();
            this.dstZoneNamesByLocale.put(locale, namesById);
         }

         Map names = (Map) namesById.get(zoneId);
         if (names == null) {
            names = this.newMap();
            namesById.put(zoneId, names);
            String[][] englishZoneStrings = TimeUtils.dateFormatSymbols(Locale.ENGLISH).getZoneStrings();
            int length = englishZoneStrings.length;
            int i = 0;
            String[] english;
            while (true) {
               if (i >= length) {
                  english = null;
                  break;
               }
               english = englishZoneStrings[i];
               if (english != null && english.length >= 5 && zoneId.equals(english[0])) {
                  break;
               }
               i++;
            }

            for (String[] candidate : TimeUtils.dateFormatSymbols(locale).getZoneStrings()) {
               if (candidate != null && candidate.length >= 5 && zoneId.equals(candidate[0])) {
                  localized = candidate;
                  break;
               }
            }

            if (english != null && localized != null) {
               // Keying by boolean avoids the short-name clash handled in lookupZoneName; TRUE
               // holds the standard names and FALSE the daylight ones.
               names.put(Boolean.TRUE, new String[]{localized[2], localized[1]});
               names.put(Boolean.FALSE, new String[]{localized[4], localized[3]});
            }
         }

         // The flag is autoboxed to match the Boolean keys; an unmatched zone leaves the map
         // empty, giving null.
         return (String[]) names.get(standardTime);
      }
      return null;
   }
}
