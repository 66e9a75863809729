/*
 * Three-argument function, shared through INSTANCE, that creates a Bitmap from a width, a height
 * and a Bitmap.Config.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFactoryFunction extends AbstractLambda implements TriFunction {
    public static final BitmapFactoryFunction INSTANCE = new BitmapFactoryFunction();


    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Any Number works for the sizes because intValue truncates, so 12.9 becomes 12.
        return Bitmap.createBitmap(((Number) p1).intValue(), ((Number) p2).intValue(), (Bitmap.Config) p3);
    }


    public BitmapFactoryFunction() {
        super(3);
    }
}
