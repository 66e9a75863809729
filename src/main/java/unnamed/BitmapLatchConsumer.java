/*
 * Hands a single Bitmap result to a waiting thread: the consumer stores it in the shared
 * AtomicReference and then releases the latch.
 */
package unnamed;

import android.graphics.Bitmap;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BitmapLatchConsumer<T> implements Consumer {
    public final AtomicReference bitmapReference;
    public final CountDownLatch latch;

    public BitmapLatchConsumer(AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.bitmapReference = atomicReference;
        this.latch = countDownLatch;
    }

    @Override // com.belrorix.camerakit.common.Consumer
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Stored before countDown, so a thread that returns from await on the latch is guaranteed
        // to see this bitmap.
        this.bitmapReference.set(bitmap);
        this.latch.countDown();
    }
}
