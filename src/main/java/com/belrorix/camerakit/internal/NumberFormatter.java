package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Locale;

/**
 * Prints one numeric field: b its type, c the most digits it parses, d whether it is signed.
 */
public abstract class NumberFormatter {
    public final DateTimeFieldType b;
    public final int c;
    public final boolean d;

    public NumberFormatter(StandardDateTimeFieldType type, int maxParsedDigits, boolean signed) {
        this.b = type;
        this.c = maxParsedDigits;
        this.d = signed;
    }

    public abstract int a();

    public abstract void a(StringBuilder sb, long instant, CompactChronology chronology, int displayOffset, CalendarTimeZone zone, Locale locale);

    public abstract void a(StringBuilder sb, DateTimePartial partial, Locale locale) throws IOException;
}
