/*
 * Prints and parses time zone names. When printing, the style picks the entry: style 0 takes the
 * second entry of the provider's name array, style 1 the first, and any other style prints
 * nothing. A null zone prints an empty string. Parsing matches the text at a position against a
 * shared name-to-zone map that is built once and published with compareAndSet. It keeps the
 * longest key that CaseInsensitivePrefix.a accepts, records that zone in the bucket, and signals
 * failure by returning the complement of the start position.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class TimeZoneNameParser implements InternalPrinter, InternalParser {
    public final int style;
    public final Map<String, AbstractDateTimeZone> zoneNames;

    public TimeZoneNameParser(int style) {
        this.style = style;
        // zoneNames is always null here, so parsing always goes through the shared map.
        this.zoneNames = null;
    }

    @Override
    public int a() {
        // Length estimate: 4 for style 1 and 20 for any other style; b returns the same.
        return this.style == 1 ? 4 : 20;
    }

    @Override
    public int b() {
        return this.style == 1 ? 4 : 20;
    }

    @Override
    public void a(Appendable appendable, ReadablePartial partial, Locale locale) {
    }

    @Override
    public void a(Appendable appendable, long j, DateTimeChronology chronology, int i, AbstractDateTimeZone zone, Locale locale) throws IOException {
        // Every lookup below uses j minus i rather than j itself.
        long j2 = j - ((long) i);
        String str = "";
        if (zone != null) {
            str = null;
            int i2 = this.style;
            if (i2 == 0) {
                // A null locale falls back to the platform default before the names are looked up.
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                String nameKey = zone.a(j2);
                // With no name key, the zone's e value is printed directly and the provider is
                // never consulted.
                if (nameKey == null) {
                    str = zone.e;
                } else {
                    DefaultNameProvider provider = AbstractDateTimeZone.c();
                    if (provider instanceof DefaultNameProvider) {
                        // Only this branch passes zone.d(j2) as an extra argument to the provider.
                        String[] names = provider.a(locale, zone.e, nameKey, zone.d(j2));
                        if (names != null) {
                            str = names[1];
                        }
                    } else {
                        String[] names = provider.a(locale, zone.e, nameKey);
                        if (names != null) {
                            str = names[1];
                        }
                    }
                    if (str == null) {
                        // When the provider has no names, the text comes from
                        // AbstractDateTimeZone.b applied to zone.b(j2).
                        str = AbstractDateTimeZone.b(zone.b(j2));
                    }
                }
            } else if (i2 != 1) {
                // For a non-null zone, any style other than 0 or 1 prints an empty string.
                str = "";
            } else {
                // This is the same lookup as style 0, except that it takes names[0].
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                String nameKey = zone.a(j2);
                if (nameKey == null) {
                    str = zone.e;
                } else {
                    DefaultNameProvider provider = AbstractDateTimeZone.c();
                    if (provider instanceof DefaultNameProvider) {
                        String[] names = provider.a(locale, zone.e, nameKey, zone.d(j2));
                        if (names != null) {
                            str = names[0];
                        }
                    } else {
                        String[] names = provider.a(locale, zone.e, nameKey);
                        if (names != null) {
                            str = names[0];
                        }
                    }
                    if (str == null) {
                        str = AbstractDateTimeZone.b(zone.b(j2));
                    }
                }
            }
        }
        appendable.append(str);
    }

    @Override
    public int a(DateTimeParserBucket bucket, CharSequence charSequence, int i) {
        // An instance map, when present, takes priority over the shared one.
        Map<String, AbstractDateTimeZone> map = this.zoneNames;
        if (map == null && (map = DateTimeUtils.c.get()) == null) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // UTC and GMT both map to AbstractDateTimeZone.a_3.
            linkedHashMap.put("", AbstractDateTimeZone.a_3);
            linkedHashMap.put("UTC", AbstractDateTimeZone.a_3);
            linkedHashMap.put("GMT", AbstractDateTimeZone.a_3);
            DateTimeUtils.a(linkedHashMap, "", "America/New_York");
            DateTimeUtils.a(linkedHashMap, "", "America/New_York");
            DateTimeUtils.a(linkedHashMap, "", "America/Chicago");
            DateTimeUtils.a(linkedHashMap, "", "America/Chicago");
            DateTimeUtils.a(linkedHashMap, "", "America/Denver");
            DateTimeUtils.a(linkedHashMap, "", "America/Denver");
            DateTimeUtils.a(linkedHashMap, "", "America/Los_Angeles");
            DateTimeUtils.a(linkedHashMap, "", "America/Los_Angeles");
            map = Collections.unmodifiableMap(linkedHashMap);
            // If another thread published first, its map is used instead, so all callers share a
            // single instance.
            if (!DateTimeUtils.c.compareAndSet(null, map)) {
                map = DateTimeUtils.c.get();
            }
        }
        // Longest zone name matching at the position wins
        String match = null;
        for (String name : map.keySet()) {
            // Only a strictly longer key replaces the current match, so among keys of equal length
            // the earliest in the LinkedHashMap's insertion order wins.
            if (CaseInsensitivePrefix.a(charSequence, i, name) && (match == null || name.length() > match.length())) {
                match = name;
            }
        }
        if (match != null) {
            AbstractDateTimeZone zone = map.get(match);
            // The matched zone is stored in the bucket's g field, and m is cleared.
            bucket.m = null;
            bucket.g = zone;
            // Returns the position just past the match; for example, matching UTC at position 5
            // returns 8.
            return match.length() + i;
        }
        // The result is negative: failing at position 5 returns -6, and applying ~ to it gives 5
        // back.
        return i ^ -1;
    }
}
