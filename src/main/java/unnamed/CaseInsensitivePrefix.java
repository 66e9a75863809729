/*
 * Case-insensitive prefix test of text at a position; an empty search matches at any position up
 * to the text's length.
 */
package unnamed;

/**
 * Whether text at a position starts with a string, ignoring case.
 */
public abstract class CaseInsensitivePrefix {
    public static boolean a(CharSequence text, int position, String search) {
        int length = search.length();
        if (text.length() - position < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char a = text.charAt(position + i);
            char b = search.charAt(i);
            // Both case mappings are compared because some character pairs agree in lower case
            // while their upper-case forms differ.
            if (a != b && Character.toUpperCase(a) != Character.toUpperCase(b)
                    && Character.toLowerCase(a) != Character.toLowerCase(b)) {
                return false;
            }
        }
        return true;
    }
}
