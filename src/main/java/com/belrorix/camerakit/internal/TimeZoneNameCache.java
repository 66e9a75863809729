/*
 * Caches localized time-zone names by locale and then by zone id. Both lookups, on the first
 * request for a pair, scan the English zone-strings table and the requested locale's table. A
 * matching row has at least five entries and the zone id first. The resulting inner map is cached
 * even when no row is found. getZoneNameDst keys names by the daylight flag, and getZoneName keys
 * them by English short names. Both methods are synchronized on the instance, and a null locale or
 * zone id returns null without caching.
 */
package com.belrorix.camerakit.internal;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TimeZoneNameCache implements TimeZoneNameProvider {
    /**
     * The outer maps are keyed by locale; the inner maps hold per-zone entries created on demand.
     */
    public HashMap<Locale, Map<String, Map<Boolean, String[]>>> dstNameCache = createCache();
    public HashMap<Locale, Map<String, Map<String, String[]>>> nameCache = createCache();

    /**
     * One raw helper with initial capacity 7 serves every map level, whatever its key and value
     * types.
     */
    public static HashMap createCache() {
        return new HashMap<>(7);
    }

    public final synchronized String[] getZoneNameDst(Locale locale, String zoneId, String abbreviation, boolean isDaylight) {
        String[] strArr;
        if (locale != null) {
            if (zoneId != null) {
                if (zoneId.startsWith("")) {
                    zoneId = zoneId.substring(4);
                }
                Map<Boolean, String[]> dstAbrrevMap;
                Map<String, Map<Boolean, String[]>> dstNameMap = dstNameCache.get(locale);
                // The per-locale map is created the first time that locale is seen.
                if (dstNameMap == null) {
                    dstNameMap = createCache();
                    dstNameCache.put(locale, dstNameMap);
                }
                // The zone's entry is stored before the scan. If the scan finds nothing, the empty
                // map stays cached, and later calls return null without scanning again.
                if ((dstAbrrevMap = dstNameMap.get(zoneId)) == null) {
                    dstAbrrevMap = createCache();
                    dstNameMap.put(zoneId, dstAbrrevMap);
                    // The English table is scanned only to check that the zone exists there. None
                    // of its names are stored by this method.
                    String[][] zoneStrings = DateUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
                    String[] zoneInfoEn = null;
                    int length = zoneStrings.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        String[] zoneStringArray = zoneStrings[index];
                        // Null rows and rows shorter than five entries are skipped, and the first
                        // matching row wins. In DateFormatSymbols rows, indices 1 and 2 hold the
                        // long and short standard names, and 3 and 4 hold the daylight names.
                        if (zoneStringArray != null && zoneStringArray.length >= 5 && zoneId.equals(zoneStringArray[0])) {
                            zoneInfoEn = zoneStringArray;
                            break;
                        }
                        index++;
                    }
                    String[] zoneInfoLoc = null;
                    for (String[] zoneStringArray : DateUtils.getDateFormatSymbols(locale).getZoneStrings()) {
                        if (zoneStringArray != null && zoneStringArray.length >= 5 && zoneId.equals(zoneStringArray[0])) {
                            zoneInfoLoc = zoneStringArray;
                            break;
                        }
                    }
                    // Names are stored only when both tables contain the zone, each pair as short
                    // name then long name. TRUE gets indices 2 and 1, FALSE gets 4 and 3.
                    if (zoneInfoEn != null && zoneInfoLoc != null) {
                        dstAbrrevMap.put(Boolean.TRUE, new String[]{zoneInfoLoc[2], zoneInfoLoc[1]});
                        dstAbrrevMap.put(Boolean.FALSE, new String[]{zoneInfoLoc[4], zoneInfoLoc[3]});
                    }
                }
                // This is null when the zone was missing from either table. When the zone was
                // found, both keys are present.
                strArr = dstAbrrevMap.get(isDaylight);
                return strArr;
            }
        }
        strArr = null;
        return strArr;
    }

    @Override
    public final synchronized String[] getZoneName(Locale locale, String zoneId, String name) {
        String[] zoneInfoLoc = null;

        if (locale != null) {
            if (zoneId != null) {
                Map<String, String[]> localizedTimeZoneCache;
                Map<String, String[]> localizedTimeZoneCache2;
                // The per-locale map is created lazily, as in getZoneNameDst.
                Map<String, Map<String, String[]>> nameCacheData = nameCache.get(locale);
                if (nameCacheData == null) {
                    nameCacheData = createCache();
                    nameCache.put(locale, nameCacheData);
                }
                // A miss stores an empty map before scanning, so a zone missing from either table
                // is never scanned twice for this locale.
                if ((localizedTimeZoneCache = nameCacheData.get(zoneId)) == null) {
                    localizedTimeZoneCache2 = createCache();
                    nameCacheData.put(zoneId, localizedTimeZoneCache2);
                    String[][] zoneStrings = DateUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
                    int length = zoneStrings.length;
                    int index = 0;
                    String[] zoneInfoEn = null;
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        String[] zoneArray = zoneStrings[index];
                        // Matching uses the same rules as getZoneNameDst: skip short or null rows
                        // and take the first match.
                        if (zoneArray != null && zoneArray.length >= 5 && zoneId.equals(zoneArray[0])) {
                            zoneInfoEn = zoneArray;
                            break;
                        }
                        index++;
                    }
                    String[][] zoneStrings2 = DateUtils.getDateFormatSymbols(locale).getZoneStrings();
                    int length2 = zoneStrings2.length;
                    int index2 = 0;
                    while (true) {
                        if (index2 >= length2) {
                            break;
                        }
                        String[] zoneArrayLoc = zoneStrings2[index2];
                        if (zoneArrayLoc != null && zoneArrayLoc.length >= 5 && zoneId.equals(zoneArrayLoc[0])) {
                            zoneInfoLoc = zoneArrayLoc;
                            break;
                        }
                        index2++;
                    }
                    if (zoneInfoEn != null && zoneInfoLoc != null) {
                        // Keys are English short names, and values are the localized short and
                        // long standard names.
                        localizedTimeZoneCache2.put(zoneInfoEn[2], new String[]{zoneInfoLoc[2], zoneInfoLoc[1]});
                        if (zoneInfoEn[2].equals(zoneInfoEn[4])) {
                            // standard and daylight abbreviations coincide, so the daylight entry gets its own key
                            String summerName = StringConcatUtils.appendPair(new StringBuilder(), zoneInfoEn[4], "-Summer");
                            // The daylight pair is stored under the derived key instead of the
                            // plain abbreviation it shares with the standard entry.
                            localizedTimeZoneCache2.put(summerName, new String[]{zoneInfoLoc[4], zoneInfoLoc[3]});
                        } else {
                            // With distinct English abbreviations, the daylight pair is keyed by
                            // the English daylight short name.
                            localizedTimeZoneCache2.put(zoneInfoEn[4], new String[]{zoneInfoLoc[4], zoneInfoLoc[3]});
                        }
                    }
                } else {
                    localizedTimeZoneCache2 = localizedTimeZoneCache;
                }
                // The name must equal one of the English-derived keys exactly. Any other name,
                // including a localized one, gives null.
                return localizedTimeZoneCache2.get(name);
            }
        }
        return null;
    }
}
