package unnamed;

/** The lens API level that a lens asks for. */
public enum LensApiLevel {
    PUBLIC, PRIVATE, DEV
}
