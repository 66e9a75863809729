package unnamed;

/** The type and name of a track that is written. */
public final class TrackMetadata {
    public final TrackType type;
    public final String name;

    public TrackMetadata(TrackType type, String name) {
        this.type = type;
        this.name = name;
    }
}
