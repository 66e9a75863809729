package unnamed;

/** The track that samples of a format are written to. */
public interface OutputTrack {
}
