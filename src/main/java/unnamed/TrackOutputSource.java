package unnamed;

/** A {@link TrackIdSource} that hands out the output of each track by its id. */
public interface TrackOutputSource extends TrackIdSource {
    TrackOutput getTrackOutput(int trackId);
}
