package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Per-locale cache of date format symbols and name lookup tables.
 */
public class LocaleDateSymbols {

    /**
     * One instance per locale; entries are only ever added, never removed.
     */
    public static ConcurrentMap<Locale, LocaleDateSymbols> localeCache = new ConcurrentHashMap<>();

    public static LocaleDateSymbols forLocale(Locale l) {
        // A null locale means the default locale at the time of the call, and the result is cached
        // under that locale.
        if (l == null) {
            l = Locale.getDefault();
        }
        LocaleDateSymbols m = localeCache.get(l);
        // Two threads may each build an instance. putIfAbsent keeps the first one stored and drops
        // the other, so all callers share one instance per locale.
        if (m == null) {
            m = new LocaleDateSymbols(l);
            LocaleDateSymbols old = localeCache.putIfAbsent(l, m);
            if (old != null) {
                m = old;
            }
        }
        return m;
    }

    public final String[] eras;
    public final String[] weekdays, shortWeekdays;
    public final String[] months, shortMonths;
    public final String[] amPmStrings;

    /** byName key=era string value=era ordinal */
    public final TreeMap<String, Integer> erasByName;

    /** byName key=day string value=day ordinal (1 = Monday..7 = Sunday) */
    public final TreeMap<String, Integer> weekdaysByName;

    /** byName key=month string value=month ordinal (1 = January..12 = December) */
    public final TreeMap<String, Integer> monthsByName;

    /** max era length */
    public final int maxEraLength;

    /** max weekday name length */
    public final int maxWeekdayLength;

    /** max month name length */
    public final int maxMonthLength;

    /** max AM/PM length */
    public final int maxAmPmLength;

    /**
     * Private; instances are built only through forLocale.
     */
    private LocaleDateSymbols(Locale locale) {

        DateFormatSymbols dfs = TimeUtils.dateFormatSymbols(locale);

        eras = dfs.getEras();
        // DateFormatSymbols indexes weekdays from Sunday = 1. Here they are re-indexed so that
        // Monday = 1 and Sunday = 7.
        weekdays = oneBasedWeekdays(dfs.getWeekdays());
        shortWeekdays = oneBasedWeekdays(dfs.getShortWeekdays());
        // Months move from 0..11 to 1..12, which leaves index 0 null.
        months = oneBasedMonths(dfs.getMonths());
        shortMonths = oneBasedMonths(dfs.getShortMonths());
        amPmStrings = dfs.getAmPmStrings();

        // boxed ordinals 0..12, shared by all maps
        Integer[] ordinals = new Integer[13];
        // 13 slots are enough to cover month ordinal 12, the largest value any map stores.
        for (int i=0; i < 13; i++) {
            ordinals[i] = i;
        }

        erasByName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        // An era maps to its array index, so eras[0] maps to 0 and eras[1] maps to 1.
        putNames(erasByName, eras, ordinals);
        if ("en".equals(locale.getLanguage())) {
            // also accept "BCE" and "CE" for English
            erasByName.put("BCE", ordinals[0]);
            erasByName.put("CE", ordinals[1]);
        }

        weekdaysByName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        // Full and short names map to the same ordinal, and case is ignored, so "Monday", "mon"
        // and "MON" all give 1.
        putNames(weekdaysByName, weekdays, ordinals);
        putNames(weekdaysByName, shortWeekdays, ordinals);
        for (int i=1; i <= 7; i++) {
            // The digits "1".."7" are also accepted as weekday names.
            weekdaysByName.put(String.valueOf(i).intern(), ordinals[i]);
        }

        monthsByName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        putNames(monthsByName, months, ordinals);
        putNames(monthsByName, shortMonths, ordinals);
        for (int i=1; i <= 12; i++) {
            // The digits "1".."12" are also accepted as month names.
            monthsByName.put(String.valueOf(i).intern(), ordinals[i]);
        }

        // determine maxima:

        maxEraLength = maxLength(eras);
        maxWeekdayLength = maxLength(weekdays);
        maxLength(shortWeekdays);
        maxMonthLength = maxLength(months);
        maxLength(shortMonths);
        maxAmPmLength = maxLength(amPmStrings);

    }

    /**
     * Puts all given names into a map, referring to the associated value.
     */
    private static void putNames(TreeMap<String, Integer> byName, String[] names, Integer[] values) {
        // values must be at least as long as names. Each name maps to the value at its own index.
        int i=names.length;
        while (--i >= 0) {
            String name = names[i];
            // Null entries, such as index 0 of the one-based arrays, are skipped.
            if (name!=null) {
                byName.put(name, values[i]);
            }
        }
    }

    /** returns a new array with the month names of indices 0..11 moved to indices 1..12 */
    private static String[] oneBasedMonths(String[] months) {
        String[] newMonths = new String[13];
        // Needs at least 12 entries in months. Any entry past index 11 is ignored.
        for (int i=1; i < 13; i++) {
            newMonths[i] = months[i-1];
        }
        return newMonths;
    }

    /** returns a new array with the weekday names at indices 1 (Monday) to 7 (Sunday) */
    private static String[] oneBasedWeekdays(String[] weekdays) {
        String[] newWeekdays = new String[8];
        for (int i=1; i < 8; i++) {
            // i = 1 takes weekdays[2] (Monday), and i = 7 takes weekdays[1] (Sunday).
            newWeekdays[i] = weekdays[i<7 ? i+1 : 1];
        }
        return newWeekdays;
    }

    private static int maxLength(String[] entries) {
        int max=0;
        int i=entries.length;
        while (--i >= 0) {
            String entry = entries[i];
            // Null entries are skipped, so an all-null or empty array gives 0.
            if (entry==null) {
                continue;
            }
            int len = entry.length();
            if (len > max) {
                max=len;
            }
        }
        return max;
    }

}
