/*
 * Lists three setup modes: EARLY_SETUP_AND_START, EARLY_SETUP_CODEC and LEGACY.
 */
package unnamed;

public enum SetupMode {
    EARLY_SETUP_AND_START,

    EARLY_SETUP_CODEC,

    LEGACY,
}
