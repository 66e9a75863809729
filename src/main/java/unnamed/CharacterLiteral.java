/*
 * Prints one fixed character and parses it back case-insensitively. Both length estimates are 1.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.util.Locale;

public class CharacterLiteral implements TextMatcher, DateTimePrinter {
    public final char character;

    public CharacterLiteral(char ch) {
        this.character = ch;
    }

    @Override
    public int estimatePrintedLength() {
        return 1;
    }

    @Override
    public void printTo(Appendable appendable, long instant, SettingsSource settingsSource, int displayOffsetMillis, DelegateFactory displayZone, Locale locale) throws IOException {
        appendable.append(this.character);
    }

    @Override
    public void printPartialTo(Appendable appendable, PartialDate partial, Locale locale) throws IOException {
        appendable.append(this.character);
    }

    @Override
    public int estimateParsedLength() {
        return 1;
    }

    /**
     * On a match, returns the next position. Otherwise returns ~position (position ^ -1), a
     * negative value that still encodes where parsing failed; for example, 5 becomes -6. Past the
     * end of the text it fails the same way.
     */
    @Override
    public int parseInto(ParseBucket bucket, CharSequence text, int position) {
        if (position >= text.length()) {
            return position ^ -1;
        }
        char actual = text.charAt(position);
        char expected = this.character;
        if (actual != expected) {
            // case-insensitive comparison
            char upperActual = Character.toUpperCase(actual);
            char upperExpected = Character.toUpperCase(expected);
            // Also compares the lower-case forms of the upper-cased characters, for letters whose
            // case mapping is not one-to-one.
            if (upperActual != upperExpected && Character.toLowerCase(upperActual) != Character.toLowerCase(upperExpected)) {
                return position ^ -1;
            }
        }
        return position + 1;
    }
}
