/*
 * Builds per-locale tables of era, weekday, month and AM/PM names from the platform's
 * DateFormatSymbols, together with case-insensitive reverse lookups from a name or numeric string
 * to its index. Weekdays and months are re-indexed from 1, so index 0 of those tables is null. The
 * longest length of several tables is also recorded. getInstance keeps one instance per locale in
 * a shared concurrent map, and callers get that cached copy rather than rebuilding the symbols
 * each time.
 */
package com.belrorix.camerakit.internal;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DateSymbolsCache {
    /**
     * Keyed by Locale with DateSymbolsCache values. Entries are only ever added, so a locale's
     * tables are built once and kept.
     */
    public static ConcurrentHashMap CACHE = new ConcurrentHashMap();
    public final String[] era;
    public final int maxEraLength;
    public final String[] weekdays;
    public final int maxWeekdayLength;
    public final String[] shortWeekdays;
    public final String[] months;
    public final int maxMonthLength;
    public final String[] shortMonths;
    public final String[] amPmStrings;
    public final int maxAmPmLength;
    public final TreeMap caseInsensitiveLookup;
    public final TreeMap weekdayLookup;
    public final TreeMap monthLookup;

    public DateSymbolsCache(Locale locale) {
        DateFormatSymbols dateFormatSymbols = DateUtils.getDateFormatSymbols(locale);
        this.era = dateFormatSymbols.getEras();
        // After reordering, Monday is at index 1 and Sunday at index 7; see reorderWeekdays.
        this.weekdays = reorderWeekdays(dateFormatSymbols.getWeekdays());
        this.shortWeekdays = reorderWeekdays(dateFormatSymbols.getShortWeekdays());
        this.months = toMonths(dateFormatSymbols.getMonths());
        this.shortMonths = toMonths(dateFormatSymbols.getShortMonths());
        this.amPmStrings = dateFormatSymbols.getAmPmStrings();
        // Boxed indexes 0..12 shared by every lookup map. Thirteen entries cover month index 12,
        // and every map reuses the same Integer objects.
        Integer[] numArr = new Integer[13];
        for (int i = 0; i < 13; i++) {
            numArr[i] = i;
        }
        // CASE_INSENSITIVE_ORDER lets "JANUARY", "january" and "January" all find the same entry.
        this.caseInsensitiveLookup = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        putNames(this.caseInsensitiveLookup, this.era, numArr);
        if ("".equals(locale.getLanguage())) {
            this.caseInsensitiveLookup.put("", numArr[0]);
            this.caseInsensitiveLookup.put("", numArr[1]);
        }
        this.weekdayLookup = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        putNames(this.weekdayLookup, this.weekdays, numArr);
        putNames(this.weekdayLookup, this.shortWeekdays, numArr);
        // Adds the digit strings "1".."7", so a weekday can also be matched by its number.
        putNumbers(this.weekdayLookup, 7, numArr);
        this.monthLookup = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        putNames(this.monthLookup, this.months, numArr);
        putNames(this.monthLookup, this.shortMonths, numArr);
        putNumbers(this.monthLookup, 12, numArr);
        this.maxEraLength = maxLength(this.era);
        this.maxWeekdayLength = maxLength(this.weekdays);
        maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        maxLength(this.shortMonths);
        this.maxAmPmLength = maxLength(this.amPmStrings);
    }

    /**
     * Calendar-style weekday arrays put Sunday at 1 and Saturday at 7. Slots 1..6 take source
     * entries 2..7 and slot 7 takes source entry 1. For example, i=1 reads strArr[2] (Monday) and
     * i=7 reads strArr[1] (Sunday). Slot 0 stays null, and the input must have at least 8 entries.
     */
    public static String[] reorderWeekdays(String[] strArr) {
        String[] strArr2 = new String[8];
        for (int i = 1; i < 8; i++) {
            strArr2[i] = strArr[i < 7 ? i + 1 : 1];
        }
        return strArr2;
    }

    /**
     * Shifts zero-based month names to indexes 1..12, leaving slot 0 null. Only the first 12
     * source entries are copied, so any extra trailing entry is dropped.
     */
    public static String[] toMonths(String[] strArr) {
        String[] strArr2 = new String[13];
        for (int i = 1; i < 13; i++) {
            strArr2[i] = strArr[i - 1];
        }
        return strArr2;
    }

    /**
     * Walks from the highest index down to 0, so when two indexes share a name, the lower index is
     * written last and wins. Null entries, such as slot 0 of the reordered tables, are skipped.
     * numArr must be at least as long as strArr.
     */
    public static void putNames(TreeMap treeMap, String[] strArr, Integer[] numArr) {
        for (int length = strArr.length - 1; length >= 0; length--) {
            String str = strArr[length];
            if (str != null) {
                treeMap.put(str, numArr[length]);
            }
        }
    }

    /**
     * Maps "1".."i" to the same boxed indexes. For example, i=12 adds "1"→1 through "12"→12 to the
     * month map. i must not exceed 12.
     */
    public static void putNumbers(TreeMap treeMap, int i, Integer[] numArr) {
        for (int i2 = 1; i2 <= i; i2++) {
            treeMap.put(String.valueOf(i2).intern(), numArr[i2]);
        }
    }

    /**
     * A null locale falls back to the JVM default. Two threads missing the cache at once may both
     * build an instance, but putIfAbsent keeps the first one stored, and both callers return that
     * one.
     */
    public static DateSymbolsCache getInstance(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        DateSymbolsCache dateSymbolsCache = (DateSymbolsCache) CACHE.get(locale);
        if (dateSymbolsCache != null) {
            return dateSymbolsCache;
        }
        DateSymbolsCache dateSymbolsCache2 = new DateSymbolsCache(locale);
        DateSymbolsCache dateSymbolsCache3 = (DateSymbolsCache) CACHE.putIfAbsent(locale, dateSymbolsCache2);
        return dateSymbolsCache3 == null ? dateSymbolsCache2 : dateSymbolsCache3;
    }

    /**
     * Returns the length of the longest non-null entry. The result is 0 for an empty or all-null
     * array; for example, {null, "AM", "PM."} gives 3.
     */
    public static int maxLength(String[] strArr) {
        int length = strArr.length;
        int i = 0;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            String str = strArr[length];
            if (str != null && str.length() > i) {
                i = str.length();
            }
        }
    }
}
