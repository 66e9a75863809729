/*
 * Opens one shared disk LRU cache on first use and hands the same instance to later callers,
 * keeping a count of opens. The first call creates the cache directory if needed, locks a "lock"
 * file inside it, opens the cache, passes it to the listener, and stores the cache, lock and file
 * together in the atomic reference. Every call, first or not, returns the stored cache paired with
 * a new CacheHandle. Calls must come from off the main thread, and the count and reference are
 * only changed while holding the reference's monitor.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DiskCacheHolder {

    public final int appVersion;

    public final int valueCount;

    public final long maxSize;

    public final TimeConverter clock;

    public final ResultSupplier<File> directoryProvider;

    public final ResultFunction<DiskLruCache, UnitValue> cacheListener;

    /**
     * Empty until the first successful open; set once there and read back by every call to open.
     */
    public final AtomicReference<Triple<DiskLruCache, FileLock, RandomAccessFile>> cacheReference;

    /**
     * Number of calls to open that got past the increment without failing; read and changed only
     * inside the synchronized block.
     */
    public long openCount;

    public long lastOpenedAt;

    public DiskCacheHolder(long maxSize, ResultSupplier<File> directoryProvider,
                           ResultFunction<DiskLruCache, UnitValue> cacheListener) {
        this.appVersion = 1;
        this.valueCount = 1;
        this.maxSize = maxSize;
        this.clock = SystemClock2.INSTANCE;
        this.directoryProvider = directoryProvider;
        this.cacheListener = cacheListener;
        this.cacheReference = new AtomicReference<>();
        // Stays at this value until a first open succeeds, which sets it to the clock's
        // millisecond reading.
        this.lastOpenedAt = Long.MIN_VALUE;
    }

    public final Pair2<DiskLruCache, Closeable> open() throws IOException {
        MainThread.assertNotMainThread();

        DiskLruCache cache;
        synchronized (cacheReference) {
            // Post-increment means only the call that sees zero opens the cache: counts going 0 to
            // 1 open it, 1 to 2 reuse it.
            if (this.openCount++ == 0) {
                RandomAccessFile raf = null;
                try {
                    long startTime = clock.getDuration(TimeUnit.MILLISECONDS);
                    File cacheDirectory = directoryProvider.invoke();
                    // Log messages are built but not emitted
                    String tag = DiskCacheLeaseUtils.LEASER_LOG;
                    new StringBuilder("Opening a new DiskLruCache instance in [").append(cacheDirectory).append(']');

                    if (!cacheDirectory.exists()) {
                        if (!cacheDirectory.mkdirs()) {
                            throw new IOException("Failed ot create cache directory in [" + cacheDirectory + "]");
                        }
                    }
                    raf = new RandomAccessFile(new File(cacheDirectory, "lock"), "rw");
                    // The file lock is taken before DiskLruCache.open, so the cache is only opened
                    // once the lock is held.
                    FileLock fileLock = LensesUtils.acquireFileLock(raf.getChannel());
                    DiskLruCache diskCache = DiskLruCache.open(cacheDirectory, appVersion, valueCount, maxSize);
                    // The listener runs before the triple is stored, so it sees the cache before
                    // any other caller of open can.
                    cacheListener.apply(diskCache);
                    lastOpenedAt = clock.getDuration(TimeUnit.MILLISECONDS);
                    cacheReference.set(new Triple<>(diskCache, fileLock, raf));

                    long duration = clock.getDuration(TimeUnit.MILLISECONDS) - startTime;
                    String openedTag = DiskCacheLeaseUtils.LEASER_LOG;
                    new StringBuilder("Opened a new DiskLruCache instance in [").append(cacheDirectory).append("] in [")
                            .append(duration).append("ms]");
                } catch (IOException | RuntimeException | Error e) {
                    String failureTag = DiskCacheLeaseUtils.LEASER_LOG;
                    // Undoing the increment leaves the count at zero, so the next call tries to
                    // open again instead of expecting a stored cache.
                    --this.openCount;
                    if (raf != null) {
                        try {
                            raf.close();
                        } catch (IOException closeError) {
                            // A close failure is attached to the original error rather than
                            // replacing it, so the cause of the failed open is what propagates.
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
            }

            Triple<DiskLruCache, FileLock, RandomAccessFile> snapshot = cacheReference.get();
            // Reuse depends on the stored triple; a positive count with nothing stored is reported
            // as a broken state.
            if (snapshot == null || (cache = DiskCacheLeaseUtils.getLease(snapshot)) == null) {
                throw new IllegalStateException(
                        "Expected DiskLruCache state to be not null at reference count: [" + openCount + "]");
            }
        }
        // Each caller gets its own handle with a fresh flag, tied back to this holder.
        CacheHandle handle = new CacheHandle(this, new AtomicBoolean());
        return new Pair2<>(cache, handle);
    }

}
