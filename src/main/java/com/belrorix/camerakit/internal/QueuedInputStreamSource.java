/*
 * Supplies input streams from the owner buffer's pending queue. It runs an initializer once, on
 * the first call to next, before any stream is taken.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;
import java.util.ArrayDeque;

public class QueuedInputStreamSource implements InputStreamSupplier {
  public final InputStreamBuffer owner;
  public boolean started;
  public final Runnable initializer;

  public QueuedInputStreamSource(InputStreamBuffer buffer, LoadTask loadTask) {
    this(buffer, (Runnable) loadTask);
  }

  public QueuedInputStreamSource(InputStreamBuffer buffer, Runnable runnable) {
    this.owner = buffer;
    this.started = false;
    this.initializer = runnable;
  }

  @Override
  public final InputStream next() {
    if (!this.started) {
      this.initializer.run();
      // The flag is set only after the initializer returns. If the initializer throws, the next
      // call runs it again.
      this.started = true;
    }
    // Returns null when the queue is empty, and the cast expects the queue to be an ArrayDeque.
    return (InputStream) ((ArrayDeque) this.owner.pending.queue).poll();
  }
}
