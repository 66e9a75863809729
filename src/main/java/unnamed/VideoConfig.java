package unnamed;

/** The format of the video track that a stream sink is set up with. */
public final class VideoConfig {
}
