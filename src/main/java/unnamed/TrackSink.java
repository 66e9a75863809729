package unnamed;

/** Receives the format and samples of the track a stream processor reads. */
public interface TrackSink {
}
