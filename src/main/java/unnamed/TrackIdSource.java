package unnamed;

/** Hands out the track outputs of an extractor, one per track id. */
public interface TrackIdSource {
}
