/*
 * Abstract mapper from a Rectangle to a FrameProcessor, declaring no members.
 */
package unnamed;

public abstract class FrameProcessor implements ValueMapper<Rectangle, FrameProcessor> {
}
