/*
 * Gives one caller a closable claim on a shared disk cache holder that counts its open claims.
 * Each handle's atomic flag makes its close count at most once. The holder's cacheReference object
 * is the monitor for both the decrement and the teardown, so two handles closing at once cannot
 * both act on a zero count.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheHandle implements Closeable {
    public final DiskCacheHolder cache;
    public final AtomicBoolean closed;

    // The last open handle releases the shared cache, its file lock and the lock file.
    @Override
    public final void close() throws IOException {
        // compareAndSet lets only the first close of this handle decrement the shared count. A
        // repeated close returns without touching it; otherwise the count would fall below the
        // real number of open handles.
        if (this.closed.compareAndSet(false, true)) {
            DiskCacheHolder holder = this.cache;
            synchronized(holder.cacheReference) {
                holder = this.cache;
                --holder.openCount;
                if (this.cache.openCount == 0L) {
                    long cacheClosingStartedMillis = this.cache.clock.currentTime(TimeUnit.MILLISECONDS);
                    // getAndSet(null) takes the triple and clears the reference in one step, so
                    // the teardown below runs at most once per stored triple. A null result means
                    // there is nothing to release.
                    ja7 atomicCacheTriple = this.cache.cacheReference.getAndSet(null);
                    if (atomicCacheTriple != null) {
                        File cacheDir = DiskCacheLeaseUtils.getLease(atomicCacheTriple).directory;
                        String tag = DiskCacheLeaseUtils.LEASER_TAG;
                        String closingMessage = "Closing DiskLruCache instance opened in [" + cacheDir + ']';

                        // Because of the finally block, the file lock is released and its file
                        // closed even when closing the cache throws. That exception still
                        // propagates afterwards.
                        try {
                            ((wz)atomicCacheTriple.a).close();
                        } finally {
                            ((FileLock)atomicCacheTriple.b).release();
                            ((RandomAccessFile)atomicCacheTriple.c).close();
                            long cacheClosingFinishedMillis = this.cache.clock.currentTime(TimeUnit.MILLISECONDS);
                            // Usage time runs from the holder's lastOpenedAt to the moment closing
                            // finished. For example, opened at 1000 ms and finished at 6500 ms
                            // gives 5500 ms.
                            long usedForMillis = cacheClosingFinishedMillis - this.cache.lastOpenedAt;
                            tag = DiskCacheLeaseUtils.LEASER_TAG;
                            String closedMessage = "Closed DiskLruCache instance opened in [" + cacheDir + "" + (cacheClosingFinishedMillis - cacheClosingStartedMillis) + "ms] after using it for [" + usedForMillis + "";
                        }
                    }

                }
            }
        }
    }

    public CacheHandle(DiskCacheHolder cache, AtomicBoolean closed) {
        this.cache = cache;
        this.closed = closed;
    }

}
