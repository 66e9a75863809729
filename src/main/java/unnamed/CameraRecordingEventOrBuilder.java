package unnamed;

/** The read side shared by {@link CameraRecordingEvent} and its builder. */
public interface CameraRecordingEventOrBuilder extends MessageLiteOrBuilder {
}
