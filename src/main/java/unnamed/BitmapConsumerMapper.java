/*
 * Kotlin one-argument function that pairs the fixed Bitmap with each Consumer it is invoked with,
 * building a new BitmapFrame on every call.
 */
package unnamed;

import android.graphics.Bitmap;

import com.belrorix.camerakit.common.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitmapConsumerMapper extends Lambda implements Function1 {

    public final Bitmap bitmap;

    public BitmapConsumerMapper(Bitmap bitmap) {
        super(1);
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Consumer, or this cast throws ClassCastException.
        Consumer consumer = (Consumer) o;
        return new BitmapFrame(
                bitmap,
                consumer);
    }
}
