package unnamed;

/** Base of the recorder's state objects (StopState's sense of RecorderState; unnamed.RecorderState is the enum). */
public abstract class RecorderState2 {
}
