/*
 * Abstract image frame that exposes a bitmap consumer. Recycling does nothing, and the
 * transformation matrix is read from a shared holder rather than kept per frame.
 */
package unnamed;

import android.graphics.Bitmap;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

public abstract class BitmapFrame3 implements ImageProcessor.Input.Frame {
    public abstract Consumer<Bitmap> getConsumer();

    @Override
    public void recycle() {
    }

    @Override
    public float[] getTransformationMatrix() {
        return SharedHolder.instance.values;
    }
}
