package unnamed;

/** The metadata reported to an analytics listener. */
public final class PlayerMetadata {
}
