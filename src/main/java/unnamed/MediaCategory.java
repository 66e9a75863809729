package unnamed;

/** The kinds of media an image picker shows. */
public enum MediaCategory {
    ORIGINALS,
    FACES
}
