/*
 * Appends a decimal int to an Appendable, either as is or left-padded with zeros to a minimum
 * width. Magnitudes below 100 are written digit by digit, using a multiply-and-shift division by
 * ten. Larger ones go through Integer.toString. appendInt declares IOException, while appendPadded
 * passes any throwable on through sneakyThrow without declaring it.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public abstract class IntAppender {

    public static final int ZERO = 0;

    public static final double LOG_10 = Math.log(10.0d);

    public static void appendInt(Appendable appendable, int i) throws IOException {
        if (i < 0) {
            appendable.append('-');
            // MIN_VALUE is handled before negation because negating it overflows back to
            // MIN_VALUE.
            if (i == Integer.MIN_VALUE) {
                appendable.append("");
                return;
            }
            i = -i;
        }
        if (i >= 10) {
            if (i >= 100) {
                appendable.append(Integer.toString(i));
                return;
            }
            // ((i+1)*13421772)>>27 equals i/10 for i in 10..99. For i=47: 48*13421772=644245056,
            // shifted right by 27 gives 4. Then i -= 4*8+4*2 = 40, which leaves 7.
            int i2 = ((i + 1) * 13421772) >> 27;
            appendable.append((char) (i2 + 48));
            i -= (i2 << 3) + (i2 << 1);
        }
        // i+48 is the character code of digit i, since '0' is 48.
        appendable.append((char) (i + 48));
    }

    public static void appendPadded(Appendable appendable, int i, int i2) {
        try {
            if (i < 0) {
                appendable.append('-');
                if (i == Integer.MIN_VALUE) {
                    // Zero-fills using 10 as the digit count of MIN_VALUE's magnitude.
                    while (i2 > 10) {
                        appendable.append('0');
                        i2--;
                    }
                    appendable.append("");
                    return;
                }
                i = -i;
            }
            if (i < 10) {
                // Single digits are zero-filled up to width i2. For example, i=7 with i2=3 gives
                // 007.
                while (i2 > 1) {
                    appendable.append('0');
                    i2--;
                }
            } else {
                int log;
                if (i >= 100) {
                    // log is the digit count: 3 below 1000, 4 below 10000, otherwise floor(log10
                    // i)+1. For example, 12345 gives 5.
                    log = i < 1000 ? 3 : i < 10000 ? 4 : ((int) (Math.log((double) i) / LOG_10)) + 1;
                    // Zeros are written until the width matches the digit count. For example,
                    // i=123 with i2=6 gives 000123.
                    while (i2 > log) {
                        appendable.append('0');
                        i2--;
                    }
                    appendable.append(Integer.toString(i));
                    return;
                }
                // Two-digit values pad to width 2 first. For example, i=47 with i2=4 gives 0047.
                while (i2 > 2) {
                    appendable.append('0');
                    i2--;
                }
                log = ((i + 1) * 13421772) >> 27;
                appendable.append((char) (log + 48));
                i -= (log << 3) + (log << 1);
            }
            appendable.append((char) (i + 48));
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from the Appendable, is rethrown
            // unwrapped even though this method has no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
