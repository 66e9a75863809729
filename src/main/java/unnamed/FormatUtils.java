package unnamed;

import java.io.IOException;

/**
 * Number printing of the date-time formatters.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static void appendLong(StringBuffer buffer, long value) {
        buffer.append(value);
    }

    public static void appendUnpaddedInteger(Appendable out, int value) throws IOException {
        out.append(Integer.toString(value));
    }

    /** Prints the value with zeros in front up to size digits; a negative value gets its sign first. */
    public static void appendPadded(Appendable out, int value, int size) throws IOException {
        String digits;
        if (value < 0) {
            out.append('-');
            digits = value == Integer.MIN_VALUE ? "2147483648" : Integer.toString(-value);
        } else {
            digits = Integer.toString(value);
        }
        for (int i = digits.length(); i < size; i++) {
            out.append('0');
        }
        out.append(digits);
    }
}
