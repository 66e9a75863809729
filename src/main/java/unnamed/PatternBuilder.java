package unnamed;

/**
 * Helpers of the date-time pattern parsers.
 */
public final class PatternBuilder {
    private PatternBuilder() {
    }

    /** Whether the text holds the literal at the position, letters compared without case. */
    public static boolean matchesLiteral(CharSequence text, int position, String literal) {
        int length = literal.length();
        if (text.length() - position < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char a = text.charAt(position + i);
            char b = literal.charAt(i);
            if (a != b) {
                char upperA = Character.toUpperCase(a);
                char upperB = Character.toUpperCase(b);
                if (upperA != upperB && Character.toLowerCase(upperA) != Character.toLowerCase(upperB)) {
                    return false;
                }
            }
        }
        return true;
    }
}
