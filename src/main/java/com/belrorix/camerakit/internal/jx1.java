package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Locale;

public final class jx1 extends bx1 {
    public jx1(sw1 type, int size, boolean flag) {
        super(type, size, flag);
    }

    @Override
    public final int a() {
        return this.c;
    }

    @Override
    public final void a(StringBuilder sb, long value, q31 chronology, int offset, ux1 zone, Locale locale) {
        try {
            try {
                IntAppender.appendInt(sb, this.b.a(chronology).a(value));
            } catch (RuntimeException unused) {
                ((Appendable) sb).append('\ufffd');
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void a(StringBuilder sb, ax6 partial, Locale locale) throws IOException {
        tw1 field = this.b;
        md5 values = (md5) partial;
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
        throw (T) thrown;
    }
}
