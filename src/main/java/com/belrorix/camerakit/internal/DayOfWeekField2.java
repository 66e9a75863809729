/*
 * Day-of-week field that formats an index as the locale's day name and parses a name back into an
 * instant through set.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class DayOfWeekField2 extends RangeDateTimeField {
    public DayOfWeekField2() {
        super(DateTimeFieldType.o, DurationFieldTypes.days(), DurationFieldTypes.weeks());
    }

    @Override
    public final String getAsText(int index, Locale locale) {
        return LocaleSymbols.forLocale(locale).dayNames[index];
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return LocaleSymbols.forLocale(locale).maxDayNameLength;
    }

    @Override
    public final long parseText(long instant, String text, Locale locale) {
        String[] dayNames = LocaleSymbols.forLocale(locale).dayNames;
        // Scans from the last index down with a case-insensitive match, so if two names match, the
        // higher index wins.
        for (int index = dayNames.length - 1; index >= 0; index--) {
            if (dayNames[index].equalsIgnoreCase(text)) {
                return set(index, instant);
            }
        }
        // Text that matches no day name for the locale ends in this exception, which carries the
        // field type and the text.
        throw new hc4(DateTimeFieldType.o, text);
    }
}
