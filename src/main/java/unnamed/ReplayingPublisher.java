/*
 * Subscription logic for a shared stream that replays to later observers. The first observer
 * connects upstream, a ReplayObserver pushes values into a bounded queue, and the queue is stored
 * in replayCache together with the upstream disposable. Every observer is tracked in subscribers
 * and gets a SubscriptionCleanup disposable attached at the end.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayingPublisher<T> implements AsyncAction<Consumable<T>> {
  public final ReplayOperator source;
  public final CopyOnWriteArrayList subscribers;
  public final AtomicReference replayCache;
  public final Observable2 upstream;

  @Override
  public final void run(TypedObserver<Consumable<T>> observer) {
    boolean firstSubscriber;

    // Adding the observer and reading the size under one lock means exactly one caller sees a size
    // of 1 and connects upstream.
    synchronized (subscribers) {
      subscribers.add(observer);
      firstSubscriber = subscribers.size() == 1;
    }

    if (firstSubscriber) {
      // The first subscriber connects upstream and starts buffering values for replay.
      AtomicBoolean replayLoop = new AtomicBoolean(false);
      // Capacity is source.bufferSize; LinkedBlockingQueue rejects a capacity below 1 with
      // IllegalArgumentException.
      LinkedBlockingQueue obs = new LinkedBlockingQueue(source.bufferSize);
      AtomicReference cacheEntry = replayCache;
      Disposable disposable = upstream.subscribe(new ActiveMarker(replayLoop)).subscribe(
          new ReplayObserver(this, obs, replayLoop), new ErrorDispatcher(this), new CompletionDispatcher(this),
          RxFunctions.EMPTY_CONSUMER);
      cacheEntry.set(new Pair2(disposable, obs));
    } else {
      // Later subscribers receive the values buffered so far.
      Pair2 cache = (Pair2) replayCache.get();
      // The cache is set only after the first subscriber's upstream subscription returns, so an
      // observer arriving before then gets no replay.
      if (cache != null) {
        for (Object value : (Queue) cache.second) {
          ((ValueEmitter) observer).onNext(value);
        }
      }
    }

    Disposable disposable = Preconditions2.disposableOf(new SubscriptionCleanup(this, observer));
    DisposableHelper.a((AtomicReference) (yx6) observer, disposable);
  }

  public ReplayingPublisher(ReplayOperator source, CopyOnWriteArrayList subscribers, AtomicReference replayCache, Observable2 upstream) {
    this.source = source;
    this.subscribers = subscribers;
    this.replayCache = replayCache;
    this.upstream = upstream;
  }
}
