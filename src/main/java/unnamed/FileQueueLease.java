/*
 * Holds the open channel, file lock and file of one queue lease. Closing the lease releases all
 * three and builds a message with the time the lease was held. The released flag makes any close
 * call after the first a no-op, even across threads.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lease on a file queue. Closing it releases the channel, the lock and the file once.
 */
public final class FileQueueLease implements Closeable {

  public final FileQueue queue;
  public final AtomicBoolean released;
  public final ResultCursor channel;
  public final FileLock lock;

  public final RandomAccessFile file;
  public final long acquiredAtNanos;
  public final QualifiedName tag;

  public FileQueueLease(FileQueue queue, AtomicBoolean released, ResultCursor channel, FileLock lock,
      RandomAccessFile file, long acquiredAtNanos, QualifiedName tag) {
    this.queue = queue;
    this.released = released;
    this.channel = channel;
    this.lock = lock;
    this.file = file;
    this.acquiredAtNanos = acquiredAtNanos;
    this.tag = tag;
  }

  @Override
  public final void close() throws IOException {
    // compareAndSet lets only the first caller through, even when several threads call close at
    // once.
    boolean firstRelease = released.compareAndSet(false, true);
    if (!firstRelease) {
      return;
    }
    try {
      channel.close();
    } finally {
      lock.release();
      file.close();
    }
    long acquisitionDurationNanos = System.nanoTime() - acquiredAtNanos;
    TextUtils2.newBuilder("Released [").append(queue.name).append("]")
            .append(" queue lease for [")
            .append(tag.getSimpleName())
            .append("] after [")
            .append(TimeUnit.NANOSECONDS.toMillis(acquisitionDurationNanos))
            .append("ms]");
  }
}
