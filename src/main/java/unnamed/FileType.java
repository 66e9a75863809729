package unnamed;

/** What a path is. */
public enum FileType {
    REGULAR,
    DIRECTORY,
    UNAVAILABLE
}
