/*
 * Builds a message naming a metadata track's id, reading the id from the track only when invoke
 * runs.
 */
package unnamed;

public final class CreateMetadataTrackMessage extends LambdaBase implements ResultSupplier {

    public CreateMetadataTrackMessage(TrackInfo trackInfo) {
        super(0);
        this.track = trackInfo;
    }

    @Override
    public final Object invoke() {
        return TextUtils2.newBuilder("create metadata track: ").append(this.track.trackId).toString();
    }
    public final TrackInfo track;
}
