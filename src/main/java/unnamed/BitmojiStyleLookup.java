/*
 * Finds the BitmojiSource constant whose name() matches the given name, checking the constants in
 * declaration order and keeping the first match. When no constant matches, it returns
 * YOURS_BITMOJI instead of null.
 */
package unnamed;

public final class BitmojiStyleLookup {
    public static BitmojiSource fromName(String name) {
        BitmojiSource[] values = BitmojiSource.values();
        int length = values.length;
        BitmojiSource result = null;

        int i = 0;
        while(i < length) {
            BitmojiSource candidate = values[i];
            if(NullSafeEquals.a(candidate.name(), name)) {
                result = candidate;
                break;
            }
            ++i;
        }
        return result == null ? BitmojiSource.YOURS_BITMOJI : result;
    }

}
