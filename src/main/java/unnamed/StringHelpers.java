package unnamed;

/** String helpers. */
public final class StringHelpers {
    /** The part of value after the first delimiter, or value itself when there is none. */
    public static String c(String value, String delimiter) {
        int index = value.indexOf(delimiter);
        return index == -1 ? value : value.substring(index + delimiter.length());
    }

    /** The index of the first ch at or after start, or -1; the mask of defaulted arguments is
     * not used. */
    public static int a(CharSequence value, char ch, int start, int mask) {
        return value.toString().indexOf(ch, start);
    }

    /** Whether value is empty or holds only whitespace. */
    public static boolean a(CharSequence value) {
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Whether value starts with prefix. */
    public static boolean a(String value, String prefix) {
        return value.startsWith(prefix);
    }
}
