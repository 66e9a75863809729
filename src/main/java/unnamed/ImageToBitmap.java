/*
 * Turns a camera Image holding a JPEG into a decoded Bitmap, exposed as one shared Kotlin function
 * object that callers invoke with the image as its single argument.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import com.belrorix.camerakit.internal.*;
import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageToBitmap extends Lambda implements Function1 {
   public static final ImageToBitmap INSTANCE = new ImageToBitmap();

   @Override
   public final Object invoke(Object o) {
      Image image = (Image) o;
      // Any image format other than JPEG throws IllegalArgumentException before any bytes are read.
      if (image.getFormat() != ImageFormat.JPEG) {
         throw new IllegalArgumentException(new StringBuilder("Unsupported ImageFormat ").append(image.getFormat()).toString());
      }
      // Only the first plane's buffer is copied, and the copy is sized to the buffer's full
      // capacity.
      ByteBuffer buffer = image.getPlanes()[0].getBuffer();
      int capacity = buffer.capacity();
      byte[] bytes = new byte[capacity];
      buffer.get(bytes);
      // BitmapFactory.decodeByteArray returns null when the bytes cannot be decoded, so invoke may
      // return null.
      return BitmapFactory.decodeByteArray(bytes, 0, capacity);
   }

   public ImageToBitmap() {
      // The arity of 1 given to Lambda matches the single argument that invoke takes.
      super(1);
   }
}
