/*
 * Prints and parses one fixed string. Printing appends it while ignoring every time, zone and
 * locale argument. Parsing succeeds only if the literal appears at the given position.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public class LiteralPrinterParser
        implements TextMatcher, DateTimePrinter {
    public final String literal;

    public LiteralPrinterParser(String literal) {
        this.literal = literal;
    }

    @Override
    public int estimatePrintedLength() {
        return this.literal.length();
    }

    @Override
    public void printTo(Appendable appendable, long instant, SettingsSource chrono, int displayOffset, DelegateFactory displayZone, Locale locale) throws IOException {
        appendable.append(this.literal);
    }

    @Override
    public void printPartialTo(Appendable appendable, PartialDateTime partial, Locale locale) throws IOException {
        appendable.append(this.literal);
    }

    @Override
    public int matchAt(ParseContext bucket, CharSequence text, int position) {
        if (PatternBuilder.matchesLiteral(text, position, this.literal)) {
            // Returns the position just past the literal. Example: ":" at position 2 of "ab:cd"
            // gives 3.
            return position + literal.length();
        }
        // On a mismatch, returns the bitwise complement of the position as a negative failure
        // marker. Example: ":" at position 2 of "ab-cd" gives -3.
        return ~position;
    }

    @Override
    public int getMaxLength() {
        return this.literal.length();
    }
}
