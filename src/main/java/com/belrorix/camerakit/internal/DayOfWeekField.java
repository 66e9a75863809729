/*
 * Exposes a day-of-week field whose numeric value comes from the static xx.a; c() returns 7 and
 * d() returns 1. Names, short labels, the longest name length and text parsing all come from the
 * DateSymbolsCache entry for the given locale.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class DayOfWeekField extends kp6 {

    public final xx chronology;

    public DayOfWeekField(xx chronology, CalendarDurationField durationField) {
        super(DateTimeFieldType.n, durationField);
        this.chronology = chronology;
    }

    @Override
    public final int a(long j) {
        // getClass() throws NullPointerException when chronology is null, before the static call
        // runs.
        this.chronology.getClass();
        return xx.a(j);
    }

    @Override
    public final int c() {
        return 7;
    }

    @Override
    public final int d() {
        return 1;
    }

    @Override
    public final CalendarDurationField e() {
        return this.chronology.j;
    }

    @Override
    public final String a(int fieldValue, Locale locale) {
        return DateSymbolsCache.getInstance(locale).weekdayNames[fieldValue];
    }

    @Override
    public final int a(Locale locale) {
        return DateSymbolsCache.getInstance(locale).maxWeekdayLength;
    }

    @Override
    public final String b(int fieldValue, Locale locale) {
        return DateSymbolsCache.getInstance(locale).weekdayLabels[fieldValue];
    }

    @Override
    public final int a(String text, Locale locale) {
        // Text missing from the locale's weekdayLookup map yields null and raises hc4 with the
        // field type and the text.
        Integer num = (Integer) DateSymbolsCache.getInstance(locale).weekdayLookup.get(text);
        if (num == null) {
            throw new hc4(DateTimeFieldType.n, text);
        }
        return num;
    }
}
