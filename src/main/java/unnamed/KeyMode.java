/*
 * Fixed set of three key-handling constants; each is a singleton, so == comparison suffices.
 */
package unnamed;

public enum KeyMode {
    USE_OLD_KEY,
    TO_CHECKSUM_LAZY,
    TO_CHECKSUM_FORCE
}
