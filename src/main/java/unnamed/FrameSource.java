/*
 * Contract for producing the next frame from an extractor input at a given time, with a release
 * step that does nothing by default.
 */
package unnamed;

public interface FrameSource {
    Timestamp2 nextFrame(DefaultExtractorInput input, long time);

    default void release() {
    }
}
