/*
 * Keeps a bitmap-creating function, an Image-to-Bitmap function and a lazily wrapped processor
 * provider together, and offers a static crop that cuts out the middle of a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

public final class BitmapCropper {
    public final FiveArgFunction<Bitmap, Integer, Integer, Integer, Integer, Bitmap> bitmapFunction;
    public final ResultFunction<Image, Bitmap> imageFunction;
    public final ValueProvider lazyHolder;

    public BitmapCropper(ComponentGraph component) {
        BitmapFactoryFunction bitmapFactoryFunction = BitmapFactoryFunction.INSTANCE;
        BitmapCreator bitmapCreator = BitmapCreator.INSTANCE;
        ImageToBitmap imageFactory = ImageToBitmap.INSTANCE;
        this.bitmapFunction = bitmapCreator;
        this.imageFunction = imageFactory;
        this.lazyHolder = Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new ImageProcessorProvider(this, component, bitmapFactoryFunction));
    }

    // Cuts the centered region of the given size out of the bitmap.
    public static Bitmap cropCenter(Bitmap bitmap, int deviceWidth, int deviceHeight) {
        // Each offset is half the surplus, rounded toward zero: a 1001x800 bitmap cropped to
        // 600x400 starts at x=200 and y=200, and a target larger than the bitmap gives a negative
        // offset.
        int cropX = (bitmap.getWidth() - deviceWidth) / 2;
        return Bitmap.createBitmap(bitmap, cropX, (bitmap.getHeight() - deviceHeight) / 2, deviceWidth, deviceHeight);
    }
}
