/*
 * Function that turns each ImageProcessor into Preconditions2.create of an ImageProcessorConnector
 * built from this mapper, which carries the given Output, and that processor.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;

public final class ImageProcessorMapper<T, R> implements ThrowingFunction {
  public final ImageProcessor.Output output;

  @Override
  public final Object apply(Object input) {
    return Preconditions2.create(new ImageProcessorConnector(this, (ImageProcessor) input));
  }

  public ImageProcessorMapper(ImageProcessor.Output output) {
    this.output = output;
  }
}
