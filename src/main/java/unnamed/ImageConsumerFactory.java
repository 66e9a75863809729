/*
 * Function that pairs the image field with the given consumer in a new ImageFrameWithCallback.
 * image must be set before invoke, or the frame receives null.
 */
package unnamed;

import android.media.Image;

import com.belrorix.camerakit.common.Consumer;

public final class ImageConsumerFactory extends FunctionImpl
    implements Action1<Consumer, ImageFrameWithCallback> {

  public Image image;

  protected ImageConsumerFactory() {
    super(0);
  }

  @Override
  public final ImageFrameWithCallback invoke(Consumer consumer) {
    return new ImageFrameWithCallback(this.image, consumer);
  }
}
