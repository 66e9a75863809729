package unnamed;

/** A snapshot of the frame statistics. */
public abstract class FrameSnapshot {
}
