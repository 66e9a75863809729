/*
 * Shares one DiskLruCache among callers by reference count, and holds an exclusive file lock on
 * the cache directory while the cache is open. acquire opens the cache for the first holder while
 * holding the cacheRef monitor, and returns a pair of the cache and a Closeable; later acquires
 * reuse the stored state. Closing the last handle closes the cache and releases the lock, so the
 * next acquire opens it again. Each handle should be closed once; further closes of the same
 * handle do nothing.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class LockedDiskCache {
    public final int appVersion;
    public final ValueSupplier sizeProvider;
    /**
     * Holds a ValueTriple of (cache, file lock, lock file) while referenceCount is above zero, and
     * null otherwise. It is also the monitor that guards referenceCount.
     */
    public final AtomicReference cacheRef;
    public final Clock3 clock;
    public final ValueSupplier directoryProvider;
    /**
     * Number of open handles. It is read and written only while the cacheRef monitor is held, in
     * acquire and in closeReference.
     */
    public long referenceCount;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final int valueCount;

    /**
     * supplier yields the maximum cache size as a Number and supplier2 yields the directory. Both
     * are read only when the count goes from 0 to 1, so each reopen after a full close sees their
     * current values.
     */
    public LockedDiskCache(ValueSupplier supplier, Clock3 wallClock, ValueSupplier supplier2, kotlin.jvm.functions.Function1 onOpen) {
        Intrinsics2.checkNotNullParameter(wallClock, "wallClock");
        Intrinsics2.checkNotNullParameter(onOpen, "onOpen");
        AtomicReference<ValueTriple> atomicReference = new AtomicReference<>();
        // Version and values-per-entry passed to DiskLruCache.open; both are fixed at 1.
        this.appVersion = 1;
        this.valueCount = 1;
        this.sizeProvider = supplier;
        this.clock = wallClock;
        this.directoryProvider = supplier2;
        this.onOpen = onOpen;
        this.cacheRef = atomicReference;
    }

    public final ValuePair acquire() throws IOException, InterruptedException {
        DiskLruCache cache;
        // Checked before the monitor is taken, because the open path below does file I/O and can
        // spin waiting for the lock.
        ThreadChecks.checkBackgroundThread();
        synchronized (this.cacheRef) {
            // Post-increment: only the caller that moves the count from 0 to 1 opens the cache.
            // For example, with two live handles a third acquire goes from 2 to 3 and goes
            // straight to reading cacheRef.
            long j = this.referenceCount;
            this.referenceCount = 1 + j;
            if (j == 0) {
                try {
                    this.clock.now(TimeUnit.MILLISECONDS);
                    File file = (File) this.directoryProvider.get();
                    long longValue = ((Number) this.sizeProvider.get()).longValue();
                    String tag = DiskCacheLog.TAG;
                    Objects.toString(file);
                    Intrinsics2.checkNotNullParameter(tag, "tag");
                    // A missing directory is created. If it neither exists nor can be made, an
                    // IOException is thrown and the catch below rolls the count back.
                    if (file.exists() || file.mkdirs()) {
                        // The file named lock inside the cache directory is what gets locked, so
                        // other processes using the same directory wait for it.
                        RandomAccessFile randomAccessFile = new RandomAccessFile(new File(file, "lock"), "rw");
                        FileChannel channel = randomAccessFile.getChannel();
                        Intrinsics2.checkNotNullExpressionValue(channel, "lockRaf.channel");
                        // Spin until the lock is obtained or the thread is interrupted
                        FileLock fileLock = null;
                        // tryLock returns null while another process holds the lock, and throws
                        // OverlappingFileLockException if this JVM already holds an overlapping
                        // lock. Both cases loop again with no pause. Only interruption of this
                        // thread ends the wait without a lock.
                        while (true) {
                            if (fileLock != null) {
                                break;
                            } else if (Thread.currentThread().isInterrupted()) {
                                throw new InterruptedException("Interrupted while trying to acquire a FileLock");
                            } else {
                                try {
                                    fileLock = channel.tryLock();
                                } catch (OverlappingFileLockException ignored) {
                                }
                            }
                        }
                        // The cache is opened only after the file lock is held, with the size read
                        // above as its maximum.
                        DiskLruCache opened = DiskLruCache.open(file, this.appVersion, this.valueCount, longValue);
                        // onOpen sees the new cache before it is stored in cacheRef, while the
                        // monitor is still held, so no other acquire can return it first.
                        this.onOpen.invoke(opened);
                        this.clock.now(TimeUnit.MILLISECONDS);
                        // The lock and its RandomAccessFile stay open inside the triple for as
                        // long as any handle is outstanding.
                        this.cacheRef.set(new ValueTriple(opened, fileLock, randomAccessFile));
                        this.clock.now(TimeUnit.MILLISECONDS);
                        file.toString();
                    } else {
                        throw new IOException("Failed ot create cache directory in [" + file + "]");
                    }
                } catch (IOException | InterruptedException e) {
                    String failureTag = DiskCacheLog.TAG;
                    Intrinsics2.checkNotNullParameter(failureTag, "tag");
                    this.referenceCount--;
                    throw e;
                }
            }
            // First and later callers alike read the cache from the shared state here. Null would
            // mean the count and the state disagree.
            ValueTriple state = (ValueTriple) this.cacheRef.get();
            if (state != null) {
                cache = (DiskLruCache) state.first;
            } else {
                throw new IllegalStateException("Expected DiskLruCache state to be not null at reference count: [" + this.referenceCount + ']');
            }
        }
        // One flag per handle, so closing the same handle twice decrements the count only once.
        AtomicBoolean ab = new AtomicBoolean();
        Closeable closeable = () -> closeReference(ab, this);
        return new unnamed.ValuePair(cache, closeable);
    }

    /**
     * compareAndSet lets only the first close of a handle count. When the count reaches 0,
     * getAndSet(null) detaches the state, so the next acquire reopens the cache.
     */
    public static final void closeReference(AtomicBoolean $closed, LockedDiskCache this$0) throws IOException {
        Intrinsics2.checkNotNullParameter($closed, "$closed");
        Intrinsics2.checkNotNullParameter(this$0, "");
        if ($closed.compareAndSet(false, true)) {
            synchronized (this$0.cacheRef) {
                long j = this$0.referenceCount - 1;
                this$0.referenceCount = j;
                if (j == 0) {
                    Clock3 clock = this$0.clock;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    clock.now(timeUnit);
                    ValueTriple state = (ValueTriple) this$0.cacheRef.getAndSet(null);
                    if (state != null) {
                        File directory = ((DiskLruCache) state.first).directory;
                        String tag = DiskCacheLog.TAG;
                        Objects.toString(directory);
                        Intrinsics2.checkNotNullParameter(tag, "tag");
                        // The lock is released and the lock file closed whether or not closing the
                        // cache throws. On failure, the original Throwable is rethrown after that
                        // cleanup.
                        try {
                            ((DiskLruCache) state.first).close();
                        } catch (Throwable th) {
                            ((FileLock) state.second).release();
                            ((RandomAccessFile) state.third).close();
                            this$0.clock.now(TimeUnit.MILLISECONDS);
                            String failureTag = DiskCacheLog.TAG;
                            Objects.toString(directory);
                            Intrinsics2.checkNotNullParameter(failureTag, "tag");
                            throw th;
                        }
                        ((FileLock) state.second).release();
                        ((RandomAccessFile) state.third).close();
                        this$0.clock.now(timeUnit);
                        Objects.toString(directory);
                    }
                }
            }
        }
    }
}
