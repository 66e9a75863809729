/*
 * Maps a value to a Boolean that is true only for VideoRecording instances; null gives false.
 */
package unnamed;

public final class VideoRecordingCheck<T, R> implements ThrowingFunction {
    public static final VideoRecordingCheck INSTANCE = new VideoRecordingCheck<>();

    @Override
    public final Object apply(Object v) {
        return (TrackPair) v instanceof VideoRecording;
    }
}
