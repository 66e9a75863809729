/*
 * Prints a date-time field's value as a plain decimal with no padding, read either from an instant
 * through a chronology or from a partial. When the value cannot be read, the replacement character
 * U+FFFD is written in its place.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Locale;

public final class UnpaddedNumber extends NumberFormatter {
    public UnpaddedNumber(StandardDateTimeFieldType type, int size, boolean flag) {
        super(type, size, flag);
    }

    @Override
    public final int a() {
        return this.c;
    }

    @Override
    public final void a(StringBuilder sb, long value, CompactChronology chronology, int offset, CalendarTimeZone zone, Locale locale) {
        try {
            try {
                // The field type b is resolved for the chronology and then read at the instant; a
                // RuntimeException from either step prints U+FFFD instead.
                IntAppender.appendInt(sb, this.b.a(chronology).a(value));
            } catch (RuntimeException unused) {
                ((Appendable) sb).append('\ufffd');
            }
        } catch (Throwable th) {
            // Any other Throwable, such as an IOException from the append, is rethrown without
            // being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void a(StringBuilder sb, DateTimePartial partial, Locale locale) throws IOException {
        DateTimeFieldType field = this.b;
        AbstractPartial values = (AbstractPartial) partial;
        // A field missing from the partial, or a read that throws, falls through to U+FFFD.
        if (values.b(field)) {
            try {
                IntAppender.appendInt(sb, values.a(this.b));
                return;
            } catch (RuntimeException unused) {
            }
        }
        ((Appendable) sb).append('\ufffd');
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so a checked exception escapes without a
        // throws clause.
        throw (T) thrown;
    }
}
