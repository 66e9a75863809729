package unnamed;

/** Which lenses are restored. */
public enum RestoreMode {
    RESTORE_ALL,
    RESTORE_ONLY_BUNDLED,
    RESTORE_ONLY_DYNAMIC
}
