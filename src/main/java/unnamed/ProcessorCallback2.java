/*
 * Consumer of image processor inputs that wraps each input, together with the processor and this
 * callback, in an ImageProcessRunnable and runs it on the processor's executor. accept therefore
 * returns at once. It also keeps the frame callback and the priority, stored as index.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class ProcessorCallback2<T> implements Consumer {
  public final LensImageProcessor processor;
  public final SingleFrameInput callback;
  public final int index;

  @Override
  public final void accept(Object o) {
    ImageProcessor.Input response = (ImageProcessor.Input) o;
    LensImageProcessor processor = this.processor;
    processor.executor.execute(new ImageProcessRunnable(processor, this, response));
  }

  public ProcessorCallback2(
      LensImageProcessor lensImageProcessor, SingleFrameInput callback, int priority) {
    super();
    this.processor = lensImageProcessor;
    this.callback = callback;
    index = priority;
  }
}
