/*
 * Presents the public chars array as a CharSequence by reading it directly; only subSequence
 * copies, into a new String.
 */
package unnamed;

public class CharArraySequence implements CharSequence {

    public char[] chars;

    @Override
    public char charAt(int index) {
        return chars[index];
    }

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }
}
