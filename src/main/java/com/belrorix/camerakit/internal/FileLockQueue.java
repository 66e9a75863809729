/*
 * Serializes use of a file-backed object queue across threads and processes by holding an
 * exclusive lock on queueFile for as long as a lease is open. acquireLease polls for the lock and
 * then builds the queue through objectQueueFactory with a CountingListener tied to a counter. It
 * hands both to a QueueLease, whose close calls releaseLease to close the storage, the lock and
 * the file, once per lease.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import unnamed.*;

public final class FileLockQueue {
    /**
     * Also serves as the lock file; opening it in "rw" mode creates it if it is absent.
     */
    public final File queueFile;
    /**
     * Called once per lease with a fresh CountingListener; its result must be a FileObjectQueue,
     * or the cast in acquireLease throws.
     */
    public final Function12 objectQueueFactory;

    public FileLockQueue(String queueName, File queueFile, ObjectQueueFactory objectQueueFactory) {
        Preconditions3.checkParameterNotNull(queueName, "queueName");
        this.queueFile = queueFile;
        this.objectQueueFactory = objectQueueFactory;
    }

    /**
     * Blocks until the lock is held; the caller owns the returned lease and must close it, or
     * other acquirers keep polling.
     */
    public final QueueLease acquireLease(AttributedFeatureLogger callsite) throws IOException, InterruptedException {
        Preconditions3.checkParameterNotNull(callsite, "callsite");

        long startAcquireTimeNanos = System.nanoTime();
        if (!callsite.attributions.isEmpty()) {
            String name = (String) callsite.attributions.get(0);
        } else {
            String name = callsite.feature.name;
        }

        RandomAccessFile lockRaf = new RandomAccessFile(queueFile, "rw");
        FileChannel fileChannel = lockRaf.getChannel();
        Preconditions3.checkExpressionNotNull(fileChannel, "lockRaf.channel");

        FileLock lock = null;
        // tryLock returns null while another process holds the lock and throws
        // OverlappingFileLockException while this JVM already holds it, so both cases retry.
        while (lock == null) {
            // isInterrupted leaves the flag set; closing the file means an interrupted wait leaks
            // no descriptor.
            if (Thread.currentThread().isInterrupted()) {
                lockRaf.close();
                throw new InterruptedException("Interrupted while trying to acquire a FileLock");
            }
            try {
                lock = fileChannel.tryLock();
            } catch (OverlappingFileLockException e) {
                // The lock is held elsewhere in this process; try again.
            }
        }

        AtomicLong counter = new AtomicLong();
        FileObjectQueue leasedObjectQueue;
        ObjectQueue objectQueue;
        try {
            leasedObjectQueue = (FileObjectQueue) this.objectQueueFactory.invoke(new CountingListener(counter));
            objectQueue = leasedObjectQueue;
            leasedObjectQueue.iterator();
        } catch (Exception e) {
            lock.release();
            lockRaf.close();
            throw e;
        }

        long acquiredTimeNanos = System.nanoTime();
        long totalAcquireTimeNanos = acquiredTimeNanos - startAcquireTimeNanos;
        if (!callsite.attributions.isEmpty()) {
            String name = (String) callsite.attributions.get(0);
        } else {
            String name = callsite.feature.name;
        }
        TimeUnit.NANOSECONDS.toMillis(totalAcquireTimeNanos);

        AtomicBoolean leaseClosed = new AtomicBoolean();
        // lock is reassigned inside the loop, so the lambda needs this effectively final copy.
        FileLock finalLock = lock;

        return new QueueLease(leasedObjectQueue, counter, () -> releaseLease(
                leaseClosed,
                objectQueue,
                finalLock,
                lockRaf,
                acquiredTimeNanos,
                this,
                callsite));
    }

    public static final void releaseLease(
            AtomicBoolean leaseClosed,
            ObjectQueue objectQueue,
            FileLock lock,
            RandomAccessFile lockRaf,
            long acquiredTimeNanos,
            FileLockQueue queue,
            AttributedFeatureLogger callsite) throws IOException {

        Preconditions3.checkParameterNotNull(leaseClosed, "$leaseClosed");
        Preconditions3.checkParameterNotNull(objectQueue, "$objectQueue");
        Preconditions3.checkParameterNotNull(lock, "$lock");
        Preconditions3.checkParameterNotNull(lockRaf, "$lockRaf");
        Preconditions3.checkParameterNotNull(queue, "this$0");
        Preconditions3.checkParameterNotNull(callsite, "$callsite");

        // Only the first close flips the flag; repeated or concurrent closes do nothing.
        if (leaseClosed.compareAndSet(false, true)) {
            try {
                ((FileObjectQueue) objectQueue).storage.close();
            } finally {
                lock.release();
                lockRaf.close();
            }

            long totalDuration = System.nanoTime() - acquiredTimeNanos;
            if (!callsite.attributions.isEmpty()) {
                String name = (String) callsite.attributions.get(0);
            } else {
                String name = callsite.feature.name;
            }
            TimeUnit.NANOSECONDS.toMillis(totalDuration);
        }
    }
}
