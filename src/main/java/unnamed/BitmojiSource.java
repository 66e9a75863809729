/*
 * Lists four Bitmoji origins and exposes one shared BitmojiStyleLookup.
 */
package unnamed;

public enum BitmojiSource {
    YOURS_BITMOJI,
    FRIENDS_BITMOJI,
    FRIENDMOJI,
    SHARED_BITMOJI;

    public static final BitmojiStyleLookup helper = new BitmojiStyleLookup();
}
