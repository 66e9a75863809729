/*
 * Matches the fixed character ',' and prints its code in hexadecimal.
 */
package unnamed;

public final class CharIsMatcher extends CharMatcherBase {

    public final char match;

    public CharIsMatcher() {
        super();
        match = ',';
    }

    @Override
    public final String toString() {
        StringBuilder aux = TextUtils2.newBuilder("CharMatcher.is('");
        char[] hex = new char[6];
        char mval = match;
        // Takes four nibbles from least to most significant, filling hex[5] down to hex[2]; ',' is
        // 0x2C, giving 'C', '2', '0', '0'.
        for(int i = 0; i < 4; ++i) {
            hex[5 - i] = "0123456789ABCDEF".charAt(mval & 15);
            mval = (char) (mval >> 4);
        }
        return aux.append(new String(hex)).append("')").toString();
    }
}
