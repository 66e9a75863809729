package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Locale;

/**
 * Prints one numeric field: b its type, c the most digits it parses, d whether it is signed.
 */
public abstract class bx1 {
    public final tw1 b;
    public final int c;
    public final boolean d;

    public bx1(sw1 type, int maxParsedDigits, boolean signed) {
        this.b = type;
        this.c = maxParsedDigits;
        this.d = signed;
    }

    public abstract int a();

    public abstract void a(StringBuilder sb, long instant, q31 chronology, int displayOffset, ux1 zone, Locale locale);

    public abstract void a(StringBuilder sb, ax6 partial, Locale locale) throws IOException;
}
