/*
 * Observer wrapper that forwards each item downstream and also passes it to a consumer. On the
 * poll path, the consumer sees each polled item instead.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class ConsumingObserver extends cy {
  public final ConsumerFunction consumer;

  public ConsumingObserver(ItemObserver downstream, ConsumerFunction consumer) {
    super(downstream);
    this.consumer = consumer;
  }

  @Override
  public final int a(int i) {
    return b(i);
  }

  @Override
  public final void a(Object obj) {
    // The item goes downstream before the consumer runs.
    this.b.a(obj);
    // The consumer runs here only when f is 0. If it throws, c is disposed and the error is
    // reported through onError.
    if (this.f == 0) {
      try {
        this.consumer.accept(obj);
      } catch (Throwable th) {
        Exceptions.a(th);
        this.c.d();
        onError(th);
      }
    }
  }

  @Override
  public final Object poll() throws Exception {
    Object poll = this.d.poll();
    // A null poll means nothing is queued, so the consumer is skipped. Exceptions from the
    // consumer propagate to the caller of poll.
    if (poll != null) {
      this.consumer.accept(poll);
    }
    return poll;
  }
}
