/*
 * Five-argument function that cuts a region out of a source bitmap. One shared INSTANCE is used
 * because the object holds no state.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCreator extends AbstractLambda<Bitmap> implements FiveArgFunction<Bitmap, Integer, Integer, Integer, Integer, Bitmap> {
    public static final BitmapCreator INSTANCE = new BitmapCreator();

    public BitmapCreator() {
        super(5);
    }

    public static Object create(Object bitmap, Object x, Object y, Object width, Object height) {
        // Each coordinate can arrive as any boxed Number and is narrowed with intValue;
        // Bitmap.createBitmap throws if the region does not fit inside the source.
        return Bitmap.createBitmap((Bitmap) bitmap, ((Number) x).intValue(), ((Number) y).intValue(),
                ((Number) width).intValue(), ((Number) height).intValue());
    }
}
