/*
 * Two outcomes of handling a frame: SUCCESS or DROP_FRAME.
 */
package unnamed;

public enum FrameResult {
    SUCCESS,
    DROP_FRAME
}
