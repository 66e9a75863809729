/*
 * Two-value outcome: either nothing was done or a frame was processed.
 */
package unnamed;

public enum FrameState {
   NO_OP,
   FRAME_PROCESSED
}
