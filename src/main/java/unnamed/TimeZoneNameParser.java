package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class TimeZoneNameParser implements mp7, op7 {
    public final int style;
    public final Map<String, em7> zoneNames;

    public TimeZoneNameParser(int style) {
        this.style = style;
        this.zoneNames = null;
    }

    @Override
    public int a() {
        return this.style == 1 ? 4 : 20;
    }

    @Override
    public int b() {
        return this.style == 1 ? 4 : 20;
    }

    @Override
    public void a(Appendable appendable, um7 partial, Locale locale) {
    }

    @Override
    public void a(Appendable appendable, long j, wl7 chronology, int i, em7 zone, Locale locale) throws IOException {
        long j2 = j - ((long) i);
        String str = "";
        if (zone != null) {
            str = null;
            int i2 = this.style;
            if (i2 == 0) {
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                String nameKey = zone.a(j2);
                if (nameKey == null) {
                    str = zone.e;
                } else {
                    wp7 provider = em7.c();
                    if (provider instanceof wp7) {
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
                        str = em7.b(zone.b(j2));
                    }
                }
            } else if (i2 != 1) {
                str = "";
            } else {
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                String nameKey = zone.a(j2);
                if (nameKey == null) {
                    str = zone.e;
                } else {
                    wp7 provider = em7.c();
                    if (provider instanceof wp7) {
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
                        str = em7.b(zone.b(j2));
                    }
                }
            }
        }
        appendable.append(str);
    }

    @Override
    public int a(ip7 bucket, CharSequence charSequence, int i) {
        Map<String, em7> map = this.zoneNames;
        if (map == null && (map = bm7.c.get()) == null) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("", em7.a_3);
            linkedHashMap.put("UTC", em7.a_3);
            linkedHashMap.put("GMT", em7.a_3);
            bm7.a(linkedHashMap, "", "America/New_York");
            bm7.a(linkedHashMap, "", "America/New_York");
            bm7.a(linkedHashMap, "", "America/Chicago");
            bm7.a(linkedHashMap, "", "America/Chicago");
            bm7.a(linkedHashMap, "", "America/Denver");
            bm7.a(linkedHashMap, "", "America/Denver");
            bm7.a(linkedHashMap, "", "America/Los_Angeles");
            bm7.a(linkedHashMap, "", "America/Los_Angeles");
            map = Collections.unmodifiableMap(linkedHashMap);
            if (!bm7.c.compareAndSet(null, map)) {
                map = bm7.c.get();
            }
        }
        // Longest zone name matching at the position wins
        String match = null;
        for (String name : map.keySet()) {
            if (fp7.a(charSequence, i, name) && (match == null || name.length() > match.length())) {
                match = name;
            }
        }
        if (match != null) {
            em7 zone = map.get(match);
            bucket.m = null;
            bucket.g = zone;
            return match.length() + i;
        }
        return i ^ -1;
    }
}
