package unnamed;

/** The kind of track a sample or format belongs to. */
public enum TrackType {
    VIDEO,
    AUDIO
}
